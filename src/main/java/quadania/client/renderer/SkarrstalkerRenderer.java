/*
 * Draws the Skarr stalker mob as an animated model with a base skin layer and a glowing hit
 * overlay that is shown only when its display procedure returns true. extractRenderState hands the
 * current entity to both the renderer and the model, and the overlay, getTextureLocation and
 * setupAnim read that stored reference. setupAnim resets the pose and applies eleven state-driven
 * animations. It also applies a sprint cycle that follows limb swing and plays only while a
 * playback procedure allows it.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelskarrstalker;
import quadania.client.model.animations.skarrstalkerAnimation;
import quadania.entity.SkarrstalkerEntity;
import quadania.procedures.SkarrstalkerhitDisplayConditionProcedure;
import quadania.procedures.SkarrstalkersprintPlaybackConditionProcedure;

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

public class SkarrstalkerRenderer extends MobRenderer<SkarrstalkerEntity, LivingEntityRenderState, Modelskarrstalker> {
	/**
	 * Entity from the latest extractRenderState. It is read by the hit layer, by the texture
	 * lookup and, through the model, by setupAnim.
	 */
	@SuppressWarnings("removal")
	private SkarrstalkerEntity entity = null;

	@SuppressWarnings("removal")
	public SkarrstalkerRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius. The AnimatedModel receives the entity in extractRenderState so
		// its animations can read the entity's states.
		super(context, new AnimatedModel(context.bakeLayer(Modelskarrstalker.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskarrstalker>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skarrstalker.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				// Cutout with no back-face culling: transparent texels are dropped, and faces seen
				// from behind still draw.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight,
						OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskarrstalker>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skarrstalkerhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The hit texture draws only when the procedure returns true for the stored
				// entity. It uses the eyes type, so world light does not darken it, and it draws
				// after the base layer.
				if (SkarrstalkerhitDisplayConditionProcedure.execute(entity)) {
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
	public void extractRenderState(SkarrstalkerEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		// Must precede the layers, the texture lookup and setupAnim, all of which read the entity
		// from here.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState entityRenderState) {
		// With no entity stored yet, this falls back to the plain skin. Otherwise the entity's
		// texture name picks the file; for example, skarrstalker gives
		// textures/entities/skarrstalker.png.
		if (entity != null) {
			return ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skarrstalker.png");
	}

	private static final class AnimatedModel extends Modelskarrstalker {

		private SkarrstalkerEntity entity = null;

		/**
		 * Twelve baked animations. All but sprint are keyed to an AnimationState on the entity.
		 */
		private final KeyframeAnimation restingAnimation;
		private final KeyframeAnimation restingBeginAnimation;
		private final KeyframeAnimation backDashAnimation;
		private final KeyframeAnimation blockAnimation;
		private final KeyframeAnimation attack1Animation;
		private final KeyframeAnimation attack2Animation;
		private final KeyframeAnimation attack3Animation;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation alertAnimation;
		private final KeyframeAnimation sprintAnimation;
		private final KeyframeAnimation diveAttackAnimation;
		private final KeyframeAnimation dashAttackAnimation;

		/**
		 * Each definition is baked against this instance's root, so its channels bind to this
		 * model's parts.
		 */
		public AnimatedModel(ModelPart root) {
			super(root);
			this.restingAnimation = skarrstalkerAnimation.resting.bake(root);
			this.restingBeginAnimation = skarrstalkerAnimation.restingbegin.bake(root);
			this.backDashAnimation = skarrstalkerAnimation.backdash.bake(root);
			this.blockAnimation = skarrstalkerAnimation.block.bake(root);
			this.attack1Animation = skarrstalkerAnimation.attack1.bake(root);
			this.attack2Animation = skarrstalkerAnimation.attack2.bake(root);
			this.attack3Animation = skarrstalkerAnimation.attack3.bake(root);
			this.idleAnimation = skarrstalkerAnimation.idle.bake(root);
			this.alertAnimation = skarrstalkerAnimation.alert.bake(root);
			this.sprintAnimation = skarrstalkerAnimation.sprint.bake(root);
			this.diveAttackAnimation = skarrstalkerAnimation.diveattack.bake(root);
			this.dashAttackAnimation = skarrstalkerAnimation.dashattack.bake(root);
		}

		public void setEntity(SkarrstalkerEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState entityRenderState) {
			// Keyframe channels add offsets to the current pose, so the pose is cleared each frame
			// to stop them from building up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// States 0 to 8 feed resting through alert in declaration order. Each one adds offsets
			// only while its state is started.
			this.restingAnimation.apply(this.entity.animationState0, entityRenderState.ageInTicks, 1.0f);
			this.restingBeginAnimation.apply(this.entity.animationState1, entityRenderState.ageInTicks, 1.0f);
			// Back dash runs at 1.2 speed, so 20 ticks of age cover 1.2 seconds of its keyframes.
			this.backDashAnimation.apply(this.entity.animationState2, entityRenderState.ageInTicks, 1.2f);
			this.blockAnimation.apply(this.entity.animationState3, entityRenderState.ageInTicks, 1.0f);
			this.attack1Animation.apply(this.entity.animationState4, entityRenderState.ageInTicks, 1.0f);
			this.attack2Animation.apply(this.entity.animationState5, entityRenderState.ageInTicks, 1.0f);
			this.attack3Animation.apply(this.entity.animationState6, entityRenderState.ageInTicks, 1.0f);
			this.idleAnimation.apply(this.entity.animationState7, entityRenderState.ageInTicks, 1.0f);
			this.alertAnimation.apply(this.entity.animationState8, entityRenderState.ageInTicks, 1.0f);
			// Sprint has no AnimationState. When the procedure returns true, it follows limb-swing
			// position and speed, with both multipliers at 3.0. When the procedure returns false,
			// sprint adds nothing this frame.
			if (SkarrstalkersprintPlaybackConditionProcedure.execute(this.entity)) {
				this.sprintAnimation.applyWalk(entityRenderState.walkAnimationPos, entityRenderState.walkAnimationSpeed,
						3.0f, 3.0f);
			}
			// The dive and dash attacks read states 10 and 11. They are applied after the sprint,
			// so their offsets stack on top of it when both are active.
			this.diveAttackAnimation.apply(this.entity.animationState10, entityRenderState.ageInTicks, 1.0f);
			this.dashAttackAnimation.apply(this.entity.animationState11, entityRenderState.ageInTicks, 1.0f);
			// The base model's setup runs last, after every keyframe offset has been added.
			super.setupAnim(entityRenderState);
		}
	}
}
