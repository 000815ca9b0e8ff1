/*
 * Draws the moss mother mob with a keyframe-animated model and three texture overlays, each shown
 * only under its own condition. Each frame, extractRenderState stores the entity being drawn in
 * this renderer and hands it to the model. The model's setupAnim then poses the parts from that
 * entity's eight animation states. The overlay layers and getTextureLocation read the same stored
 * entity, so extractRenderState has to run before setupAnim, the layers and the texture lookup in
 * a frame. Each overlay redraws the already-posed model with its own texture only when its
 * display-condition procedure returns true for the entity.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelmossmother;
import quadania.client.model.animations.mossmotherAnimation;
import quadania.entity.MossmotherEntity;
import quadania.procedures.MossmothercocoonDisplayConditionProcedure;
import quadania.procedures.MossmotherhitDisplayConditionProcedure;
import quadania.procedures.MossmothernormalDisplayConditionProcedure;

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
import net.minecraft.world.level.Level;

public class MossmotherRenderer extends MobRenderer<MossmotherEntity, LivingEntityRenderState, Modelmossmother> {
	/**
	 * Last entity passed to extractRenderState. One renderer instance serves every moss mother, so
	 * this holds whichever one was extracted most recently, and it stays null until the first
	 * extraction.
	 */
	private MossmotherEntity entity = null;

	public MossmotherRenderer(EntityRendererProvider.Context context) {
		// The model is the animated subclass below, which lets setupAnim read the entity's
		// animation states; 0.5f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelmossmother.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmossmother>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/mossmother.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int pPackedLight, LivingEntityRenderState state, float pYRot, float pXRot) {
				Level world = MossmotherRenderer.this.entity.level();
				double x = MossmotherRenderer.this.entity.getX();
				double y = MossmotherRenderer.this.entity.getY();
				double z = MossmotherRenderer.this.entity.getZ();
				// The normal texture is redrawn over the posed model only while the normal-display
				// procedure returns true for the stored entity.
				if (MossmothernormalDisplayConditionProcedure.execute(MossmotherRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					// NO_OVERLAY keeps the damage tint off this extra pass.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, pPackedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmossmother>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/mossmotherhit.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int pPackedLight, LivingEntityRenderState state, float pYRot, float pXRot) {
				Level world = MossmotherRenderer.this.entity.level();
				double x = MossmotherRenderer.this.entity.getX();
				double y = MossmotherRenderer.this.entity.getY();
				double z = MossmotherRenderer.this.entity.getZ();
				if (MossmotherhitDisplayConditionProcedure.execute(MossmotherRenderer.this.entity)) {
					// The eyes render type draws the hit texture without world lighting, so the
					// hit look stays bright even in dark places.
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, pPackedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmossmother>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/moss_mothercocoon.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int pPackedLight, LivingEntityRenderState state, float pYRot, float pXRot) {
				Level world = MossmotherRenderer.this.entity.level();
				double x = MossmotherRenderer.this.entity.getX();
				double y = MossmotherRenderer.this.entity.getY();
				double z = MossmotherRenderer.this.entity.getZ();
				// Layers run in the order they were added, so the cocoon texture is drawn after
				// the normal and hit layers whenever its condition holds.
				if (MossmothercocoonDisplayConditionProcedure.execute(MossmotherRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, pPackedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(MossmotherEntity entity, LivingEntityRenderState state, float f) {
		super.extractRenderState(entity, state, f);
		// Stored after the super call so that the layers and the texture lookup later in this
		// frame see this entity.
		this.entity = entity;
		// The constructor always installs AnimatedModel, so this check passes and the model
		// receives the current entity every frame.
		if (model instanceof MossmotherRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// For example, if getTexture returns "mossmother", the base pass uses
		// hollow_knight_silkcraft:textures/entities/mossmother.png.
		if (this.entity != null) {
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + this.entity.getTexture() + ".png");
		}
		// Fallback used only while no entity has been extracted yet.
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/helmet.png");
	}

	/**
	 * Bakes each animation definition against this model's part tree once, then replays the
	 * animations every frame from the current entity's matching animation states.
	 */
	private final static class AnimatedModel extends Modelmossmother {
		private MossmotherEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		private final KeyframeAnimation keyframeAnimation3;
		private final KeyframeAnimation keyframeAnimation4;
		private final KeyframeAnimation keyframeAnimation5;
		private final KeyframeAnimation keyframeAnimation6;
		private final KeyframeAnimation keyframeAnimation7;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = mossmotherAnimation.Start.bake(root);
			this.keyframeAnimation1 = mossmotherAnimation.roar1.bake(root);
			this.keyframeAnimation2 = mossmotherAnimation.roar2.bake(root);
			this.keyframeAnimation3 = mossmotherAnimation.death.bake(root);
			this.keyframeAnimation4 = mossmotherAnimation.stagger.bake(root);
			this.keyframeAnimation5 = mossmotherAnimation.charge.bake(root);
			this.keyframeAnimation6 = mossmotherAnimation.headbutt.bake(root);
			this.keyframeAnimation7 = mossmotherAnimation.idle.bake(root);
		}

		public void setEntity(MossmotherEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is reset to its default pose first, so the previous frame's transforms
			// don't stack with this frame's animations.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each apply drives one baked animation from its matching entity state, using the
			// render state's age in ticks at speed 1. A state that isn't running leaves the pose
			// alone, and later animations are applied after earlier ones.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			this.keyframeAnimation7.apply(this.entity.animationState7, state.ageInTicks, 1f);
			// The base setupAnim runs after the keyframes, so whatever it sets on the parts goes
			// on top of them.
			super.setupAnim(state);
		}
	}
}
