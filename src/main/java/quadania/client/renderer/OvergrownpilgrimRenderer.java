/*
 * Draws the overgrown pilgrim mob with a keyframe-animated model, an always-on base texture layer
 * and two texture overlays that each depend on a condition. Each frame, extractRenderState stores
 * the entity in the renderer and in the model. The conditional layers and getTextureLocation read
 * that stored entity, and setupAnim poses the parts from its animation states. A walk cycle driven
 * by movement is also applied. extractRenderState must run before the model is posed or any layer
 * is drawn.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelovergrownpilgrim;
import quadania.client.model.animations.overgrownpilgrimAnimation;
import quadania.entity.OvergrownpilgrimEntity;
import quadania.procedures.OvergrownpilgrimhitDisplayConditionProcedure;
import quadania.procedures.OvergrownpilgrimspitDisplayConditionProcedure;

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

public class OvergrownpilgrimRenderer extends MobRenderer<OvergrownpilgrimEntity, LivingEntityRenderState, Modelovergrownpilgrim> {
	/**
	 * Entity most recently extracted. It is shared by all overgrown pilgrims drawn with this
	 * renderer and stays null until the first extraction.
	 */
	private OvergrownpilgrimEntity entity = null;

	public OvergrownpilgrimRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius; the animated subclass lets setupAnim reach the entity's
		// animation states.
		super(context, new AnimatedModel(context.bakeLayer(Modelovergrownpilgrim.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelovergrownpilgrim>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/overgrownpilgrim.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int pPackedLight, LivingEntityRenderState state, float pYRot, float pXRot) {
				// This first layer has no condition, so the base texture is redrawn over the main
				// pass on every frame.
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, pPackedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelovergrownpilgrim>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/overgrownpilgrimspit.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int pPackedLight, LivingEntityRenderState state, float pYRot, float pXRot) {
				Level world = OvergrownpilgrimRenderer.this.entity.level();
				double x = OvergrownpilgrimRenderer.this.entity.getX();
				double y = OvergrownpilgrimRenderer.this.entity.getY();
				double z = OvergrownpilgrimRenderer.this.entity.getZ();
				// The spit texture is drawn only while the spit-display procedure returns true for
				// the stored entity.
				if (OvergrownpilgrimspitDisplayConditionProcedure.execute(OvergrownpilgrimRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, pPackedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelovergrownpilgrim>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/overgrownpilgrimhit.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int pPackedLight, LivingEntityRenderState state, float pYRot, float pXRot) {
				Level world = OvergrownpilgrimRenderer.this.entity.level();
				double x = OvergrownpilgrimRenderer.this.entity.getX();
				double y = OvergrownpilgrimRenderer.this.entity.getY();
				double z = OvergrownpilgrimRenderer.this.entity.getZ();
				if (OvergrownpilgrimhitDisplayConditionProcedure.execute(OvergrownpilgrimRenderer.this.entity)) {
					// The hit texture uses the eyes render type, so world lighting doesn't dim it,
					// unlike the cutout layers before it.
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(this.LAYER_TEXTURE));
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
	public void extractRenderState(OvergrownpilgrimEntity entity, LivingEntityRenderState state, float f) {
		super.extractRenderState(entity, state, f);
		// Set after the super call so that the layers and the texture lookup in this frame use
		// this entity.
		this.entity = entity;
		if (model instanceof OvergrownpilgrimRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// The main pass builds its texture path from the name the entity reports; a name
		// "overgrownpilgrim" gives hollow_knight_silkcraft:textures/entities/overgrownpilgrim.png.
		if (this.entity != null) {
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + this.entity.getTexture() + ".png");
		}
		// Used only before any entity has been extracted.
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/overgrownpilgrim.png");
	}

	/**
	 * Holds three keyframe animations played from entity animation states and one walk animation
	 * played from movement.
	 */
	private final static class AnimatedModel extends Modelovergrownpilgrim {
		private OvergrownpilgrimEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		private final KeyframeAnimation keyframeAnimation3;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = overgrownpilgrimAnimation.idle.bake(root);
			this.keyframeAnimation1 = overgrownpilgrimAnimation.spit.bake(root);
			this.keyframeAnimation2 = overgrownpilgrimAnimation.jump.bake(root);
			this.keyframeAnimation3 = overgrownpilgrimAnimation.walk.bake(root);
		}

		public void setEntity(OvergrownpilgrimEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Parts are reset first so that poses from the last frame don't add up with this
			// frame's.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Idle, spit and jump are each applied from their matching entity state at the current
			// age in ticks at speed 1, in that order.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// The walk cycle uses the render state's walk position and speed instead of an
			// animation state, so it follows movement. 3f scales the cycle's playback rate and
			// 3.5f scales its strength.
			this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 3f, 3.5f);
			// The base setupAnim runs last and can adjust parts after the animations.
			super.setupAnim(state);
		}
	}
}
