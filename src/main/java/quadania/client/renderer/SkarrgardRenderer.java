/*
 * Draws the Skarrgard with a keyframe-animated model scaled to 1.2 and three texture layers:
 * alive, dead and a glowing hit overlay, each gated by its own display-condition procedure.
 * extractRenderState stores the current entity on the renderer for the layers and texture lookup,
 * and on the model for its nine animation states. All of those reads assume extraction ran first
 * for the same mob. Each AnimationState the entity starts adds its keyframe offsets to the pose.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelskarrgard;
import quadania.client.model.animations.skarrgardAnimation;
import quadania.entity.SkarrgardEntity;
import quadania.procedures.SkarrgardalivetextureDisplayConditionProcedure;
import quadania.procedures.SkarrgarddeadtextureDisplayConditionProcedure;
import quadania.procedures.SkarrgardhitDisplayConditionProcedure;

import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;

public class SkarrgardRenderer extends MobRenderer<SkarrgardEntity, LivingEntityRenderState, Modelskarrgard> {
	/**
	 * Holds the most recently extracted entity; every layer and getTextureLocation read it, and it
	 * is null before the first extraction.
	 */
	private SkarrgardEntity entity = null;

	public SkarrgardRenderer(EntityRendererProvider.Context context) {
		// The 1.5f is the shadow radius in blocks.
		super(context, new AnimatedModel(context.bakeLayer(Modelskarrgard.LAYER_LOCATION)), 1.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskarrgard>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skarrgard.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float rotX, float rotY) {
				LevelAccessor world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Draws the alive texture in cutout mode only when its procedure returns true for
				// the stored entity.
				if (SkarrgardalivetextureDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskarrgard>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skarrgarddead.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float rotX, float rotY) {
				LevelAccessor world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The dead texture uses the same cutout type and a separate procedure. If both
				// this and the alive check return true, both textures are drawn, alive first.
				if (SkarrgarddeadtextureDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskarrgard>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skarrgardhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float rotX, float rotY) {
				LevelAccessor world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The hit overlay draws last and uses the eyes render type, so it shows at full
				// brightness whatever packedLight says.
				if (SkarrgardhitDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SkarrgardEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		this.entity = entity;
		// The constructor installs an AnimatedModel, so this hands it the entity whose
		// animationState0 to animationState8 setupAnim reads.
		if (model instanceof AnimatedModel skarrgardAnimatedModel) {
			skarrgardAnimatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null) {
			// For example, a texture name of "skarrgard" resolves to
			// hollow_knight_silkcraft:textures/entities/skarrgard.png; without an extracted entity
			// the helmet path below is returned.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/helmet.png");
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// Scales evenly, so a model 2 blocks tall renders 2.4 blocks tall.
		poseStack.scale(1.2f, 1.2f, 1.2f);
	}

	private static final class AnimatedModel extends Modelskarrgard {
		private SkarrgardEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		private final KeyframeAnimation keyframeAnimation3;
		private final KeyframeAnimation keyframeAnimation4;
		private final KeyframeAnimation keyframeAnimation5;
		private final KeyframeAnimation keyframeAnimation6;
		private final KeyframeAnimation keyframeAnimation7;
		/**
		 * Nine animations, each baked once from the root and paired by index with the entity's
		 * animationState of the same number.
		 */
		private final KeyframeAnimation keyframeAnimation8;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = skarrgardAnimation.death.bake(root);
			this.keyframeAnimation1 = skarrgardAnimation.dash.bake(root);
			this.keyframeAnimation2 = skarrgardAnimation.doubleslash.bake(root);
			this.keyframeAnimation3 = skarrgardAnimation.jumpattack.bake(root);
			this.keyframeAnimation4 = skarrgardAnimation.burrow.bake(root);
			this.keyframeAnimation5 = skarrgardAnimation.restingstart.bake(root);
			this.keyframeAnimation6 = skarrgardAnimation.resting.bake(root);
			this.keyframeAnimation7 = skarrgardAnimation.restingalert.bake(root);
			this.keyframeAnimation8 = skarrgardAnimation.idle.bake(root);
		}

		public void setEntity(SkarrgardEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState entityRenderState) {
			// Keyframe offsets add to the current pose, so all parts return to rest before the
			// nine passes.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each apply changes the pose only while its AnimationState is started, timed from
			// ageInTicks at speed 1. States running at the same time add their offsets in this
			// order, death first and idle last.
			this.keyframeAnimation0.apply(entity.animationState0, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation1.apply(entity.animationState1, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation2.apply(entity.animationState2, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation3.apply(entity.animationState3, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation4.apply(entity.animationState4, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation5.apply(entity.animationState5, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation6.apply(entity.animationState6, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation7.apply(entity.animationState7, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation8.apply(entity.animationState8, entityRenderState.ageInTicks, 1f);
			// The base setupAnim runs once every state-driven offset has been applied.
			super.setupAnim(entityRenderState);
		}
	}
}
