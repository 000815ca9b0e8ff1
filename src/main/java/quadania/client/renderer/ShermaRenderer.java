/*
 * Draws Sherma with a keyframe-animated model scaled to 0.9, a base texture layer and a sleep
 * texture layer gated by a display-condition procedure. extractRenderState shares the current
 * entity with the renderer and the model, because the plain render state carries no animation
 * states. The layers, the texture lookup and setupAnim all read that stored entity, so extraction
 * has to precede them. Three animations follow the entity's AnimationStates; a fourth follows
 * limb-swing movement.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelsherma;
import quadania.client.model.animations.shermaAnimation;
import quadania.entity.ShermaEntity;
import quadania.procedures.ShermasleeptextureDisplayConditionProcedure;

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

public class ShermaRenderer extends MobRenderer<ShermaEntity, LivingEntityRenderState, Modelsherma> {
	/**
	 * Holds the entity most recently extracted; the layers and getTextureLocation use it, and it
	 * is null before the first extraction.
	 */
	private ShermaEntity entity = null;

	public ShermaRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius in blocks.
		super(context, new AnimatedModel(context.bakeLayer(Modelsherma.LAYER_LOCATION)), 0.5f);
		// The first layer always repaints the model with a fixed texture in cutout mode, with back
		// faces kept.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelsherma>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/sherma.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float rotX, float rotY) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelsherma>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/shermasleep.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float rotX, float rotY) {
				LevelAccessor world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The sleep overlay is drawn only when the procedure returns true for the stored
				// entity; otherwise this layer adds nothing.
				if (ShermasleeptextureDisplayConditionProcedure.execute(entity)) {
					// Unlike a glow overlay, this uses the same lit cutout type as the base layer,
					// so it darkens with the surrounding light.
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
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
	public void extractRenderState(ShermaEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		this.entity = entity;
		// The model is the AnimatedModel made in the constructor; giving it the entity lets
		// setupAnim read animationState0 to animationState2.
		if (model instanceof AnimatedModel shermaAnimatedModel) {
			shermaAnimatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null) {
			// For example, a texture name of "sherma" resolves to
			// hollow_knight_silkcraft:textures/entities/sherma.png; parse fails on characters not
			// allowed in a resource path.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/sherma.png");
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// Shrinks the model evenly, so a model 2 blocks tall renders 1.8 blocks tall.
		poseStack.scale(0.9f, 0.9f, 0.9f);
	}

	private static final class AnimatedModel extends Modelsherma {
		private ShermaEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		/**
		 * Three state-driven animations and one walk animation, baked once against this model's
		 * parts.
		 */
		private final KeyframeAnimation keyframeAnimation3;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = shermaAnimation.idlemormal.bake(root);
			this.keyframeAnimation1 = shermaAnimation.idle.bake(root);
			this.keyframeAnimation2 = shermaAnimation.sleep.bake(root);
			this.keyframeAnimation3 = shermaAnimation.walk.bake(root);
		}

		public void setEntity(ShermaEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState entityRenderState) {
			// Offsets from keyframes are additive, so every part is reset before this frame's
			// poses are applied.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each of these three applies takes effect only while its AnimationState is started,
			// timed from ageInTicks at speed 1; any that run together stack in this order.
			this.keyframeAnimation0.apply(entity.animationState0, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation1.apply(entity.animationState1, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation2.apply(entity.animationState2, entityRenderState.ageInTicks, 1f);
			// The walk is driven by limb-swing position and speed, not by an AnimationState, so it
			// blends in whenever the mob moves; 3f and 3.5f are the multipliers given to
			// applyWalk.
			this.keyframeAnimation3.applyWalk(entityRenderState.walkAnimationPos, entityRenderState.walkAnimationSpeed, 3f, 3.5f);
			// The base setupAnim runs after all keyframe offsets are in place.
			super.setupAnim(entityRenderState);
		}
	}
}
