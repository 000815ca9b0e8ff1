/*
 * Draws the flintstone flyer helmet mob with one extra layer that repaints the model in a fixed
 * cutout texture. There is no conditional hit overlay. extractRenderState hands the live entity to
 * the renderer for texture lookup and to the animated model, whose setupAnim plays an idle and an
 * attack animation from the entity's two animation states.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelflintstone_flyerhelmet;
import quadania.client.model.animations.flintstone_flyerhelmetAnimation;
import quadania.entity.FlintstoneflyerhelemtEntity;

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

public class FlintstoneflyerhelemtRenderer extends MobRenderer<FlintstoneflyerhelemtEntity, LivingEntityRenderState, Modelflintstone_flyerhelmet> {
	/**
	 * Entity from the latest extractRenderState call, null before the first one;
	 * getTextureLocation reads it.
	 */
	private FlintstoneflyerhelemtEntity entity = null;
	public FlintstoneflyerhelemtRenderer(EntityRendererProvider.Context context) {
		// Uses the animated model subclass so poses follow the entity's animation states; 0.5f
		// sets the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelflintstone_flyerhelmet.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelflintstone_flyerhelmet>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/flintstone_flyerhelmet.png");
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entitylivingbaseentity, float headYaw, float headPitch) {
					// Cutout with culling disabled, drawn over the base pass with a fixed texture
					// instead of the entity's chosen one.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}
	
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(FlintstoneflyerhelemtEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		// The model needs the same entity because setupAnim only receives the render state.
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	/**
	 * Falls back to the fixed helmet texture until an entity has been extracted; otherwise the
	 * entity's texture name becomes the file name under textures/entities.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null)
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/flintstone_flyerhelmet.png");
	}
	private static final class AnimatedModel extends Modelflintstone_flyerhelmet {
		private FlintstoneflyerhelemtEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation attack2Animation;
		public AnimatedModel(ModelPart root) {
			super(root);
			// Baked against the model's root so the animation channels resolve to this model's
			// parts.
			this.idleAnimation = flintstone_flyerhelmetAnimation.idle.bake(root);
			this.attack2Animation = flintstone_flyerhelmetAnimation.attack2.bake(root);
		}
		
		public void setEntity(FlintstoneflyerhelemtEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting first matters because applied keyframes add onto whatever pose the parts
			// already hold.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Both animations run at speed 1 and only move parts while their AnimationState is
			// started.
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1);
			this.attack2Animation.apply(this.entity.animationState1, state.ageInTicks, 1);

			super.setupAnim(state);
		}
	}
}
