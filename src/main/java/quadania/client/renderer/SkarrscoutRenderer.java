/*
 * Draws the Skarr scout mob as an animated model under three texture layers. The base skin always
 * draws; a second cutout skin and a glowing hit overlay each draw only when their own display
 * procedure returns true. extractRenderState stores the entity in both the renderer and the model
 * before drawing, and the conditional layers, getTextureLocation and setupAnim read it from there.
 * setupAnim resets the pose and then applies eight keyframe animations, each tied to one of the
 * entity's animation states, before the base model's own setup runs.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelskarrscout;
import quadania.client.model.animations.skarrscoutAnimation;
import quadania.entity.SkarrscoutEntity;
import quadania.procedures.SkarrscouthitDisplayConditionProcedure;
import quadania.procedures.SkarrscoutnosicklesDisplayConditionProcedure;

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

public class SkarrscoutRenderer extends MobRenderer<SkarrscoutEntity, LivingEntityRenderState, Modelskarrscout> {
	/**
	 * Entity from the latest extractRenderState. The conditional layers below dereference it, so
	 * they rely on that call having run first for the same entity.
	 */
	@SuppressWarnings("removal")
	private SkarrscoutEntity entity = null;

	@SuppressWarnings("removal")
	public SkarrscoutRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius. The AnimatedModel lets extractRenderState pass the entity on
		// to the animations.
		super(context, new AnimatedModel(context.bakeLayer(Modelskarrscout.LAYER_LOCATION)), 0.5f);
		// Layers draw in the order they are added: base skin first, then the alternate skin, then
		// the hit overlay on top.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskarrscout>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skarr_scout.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight,
						OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskarrscout>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skarr_scoutnosickles.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Uses the same cutout type as the base layer, so this skin is lit like the body
				// and covers it wherever its texels are opaque.
				if (SkarrscoutnosicklesDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight,
							OverlayTexture.NO_OVERLAY);
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskarrscout>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skarr_scouthit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The eyes render type ignores world light, so the hit texture stands out. As the
				// last layer, it draws over both skins.
				if (SkarrscouthitDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight,
							OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SkarrscoutEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		// Kept for the layers and setupAnim, which take their state from the entity rather than
		// from renderState.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState entityRenderState) {
		// The fallback here is the no-sickles skin, not the plain skin the base layer uses. Once
		// an entity is stored, its getTexture name picks the file; for example, skarr_scout gives
		// textures/entities/skarr_scout.png.
		if (entity != null) {
			return ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skarr_scoutnosickles.png");
	}

	private static final class AnimatedModel extends Modelskarrscout {

		/**
		 * Set each frame through setEntity. setupAnim needs it set before it runs.
		 */
		private SkarrscoutEntity entity = null;

		private final KeyframeAnimation restingAnimation;
		private final KeyframeAnimation restingAlertAnimation;
		private final KeyframeAnimation restingBeginAnimation;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation burrowAnimation;
		private final KeyframeAnimation sickleThrowAnimation;
		private final KeyframeAnimation attackAnimation;
		private final KeyframeAnimation jumpAnimation;

		/**
		 * Each definition is baked against this instance's root, so its channels bind to this
		 * model's parts.
		 */
		public AnimatedModel(ModelPart root) {
			super(root);
			this.restingAnimation = skarrscoutAnimation.resting.bake(root);
			this.restingAlertAnimation = skarrscoutAnimation.restingalert.bake(root);
			this.restingBeginAnimation = skarrscoutAnimation.restingbegin.bake(root);
			this.idleAnimation = skarrscoutAnimation.idle.bake(root);
			this.burrowAnimation = skarrscoutAnimation.burrow2.bake(root);
			this.sickleThrowAnimation = skarrscoutAnimation.sickletrhow.bake(root);
			this.attackAnimation = skarrscoutAnimation.attack.bake(root);
			this.jumpAnimation = skarrscoutAnimation.jump.bake(root);
		}

		public void setEntity(SkarrscoutEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState entityRenderState) {
			// Keyframe offsets are added to the current pose, so the pose is cleared first;
			// otherwise the offsets would accumulate frame after frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each apply contributes only while its matching AnimationState on the entity is
			// started. The entity's states 0 to 7 feed the animations in this fixed order.
			this.restingAnimation.apply(this.entity.animationState0, entityRenderState.ageInTicks, 1.0f);
			this.restingAlertAnimation.apply(this.entity.animationState1, entityRenderState.ageInTicks, 1.0f);
			this.restingBeginAnimation.apply(this.entity.animationState2, entityRenderState.ageInTicks, 1.0f);
			// A speed of 1.2 plays idle 20% faster: 20 ticks of age advance 1.2 seconds of
			// keyframes instead of 1.0.
			this.idleAnimation.apply(this.entity.animationState3, entityRenderState.ageInTicks, 1.2f);
			this.burrowAnimation.apply(this.entity.animationState4, entityRenderState.ageInTicks, 1.0f);
			this.sickleThrowAnimation.apply(this.entity.animationState5, entityRenderState.ageInTicks, 1.0f);
			this.attackAnimation.apply(this.entity.animationState6, entityRenderState.ageInTicks, 1.0f);
			// Jump also runs at 1.2 speed. It is the last apply, so its offsets are added after
			// all the others.
			this.jumpAnimation.apply(this.entity.animationState7, entityRenderState.ageInTicks, 1.2f);
			// The base model's setup runs last, after every keyframe offset is in place.
			super.setupAnim(entityRenderState);
		}
	}
}
