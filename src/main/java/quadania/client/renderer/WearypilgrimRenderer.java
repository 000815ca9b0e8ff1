/*
 * Draws the weary pilgrim mob with one keyframe idle animation, a 0.95 scale and one layer that
 * redraws the base texture with cutout rendering. extractRenderState stores the entity in both the
 * renderer and the model before drawing, because the render state does not carry it.
 * getTextureLocation and setupAnim then read the entity from there.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelwearypilgrim;
import quadania.client.model.animations.wearypilgrimAnimation;
import quadania.entity.WearypilgrimEntity;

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

public class WearypilgrimRenderer
		extends
			MobRenderer<WearypilgrimEntity, LivingEntityRenderState, Modelwearypilgrim> {
	/**
	 * Overwritten by each extractRenderState call, and null before the first one.
	 */
	private WearypilgrimEntity entity = null;
	public WearypilgrimRenderer(EntityRendererProvider.Context context) {
		// 0.8f is the shadow radius, wider than the 0.5f of the other renderers here.
		super(context, new AnimatedModel(context.bakeLayer(Modelwearypilgrim.LAYER_LOCATION)), 0.8f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelwearypilgrim>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/wearypilgrim.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource,
					int packedLight, LivingEntityRenderState entityState, float headYaw,
					float headPitch) {
				// Unconditional layer: entityCutoutNoCull skips transparent pixels and keeps back
				// faces, drawn with the given light and no hurt overlay.
				VertexConsumer vertexConsumer = bufferSource
						.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight,
						OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(WearypilgrimEntity entity, LivingEntityRenderState state,
			float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Stored so getTextureLocation can use it, since that method receives only the state.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Falls back to the fixed wearypilgrim.png before any entity has been extracted. Otherwise
		// the path is built from the entity's getTexture() name plus ".png".
		if (this.entity != null) {
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/"
					+ this.entity.getTexture() + ".png");
		}

		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/wearypilgrim.png");
	}

	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Shrinks the model uniformly to 95% of its size.
		poseStack.scale(0.95f, 0.95f, 0.95f);
	}

	private static final class AnimatedModel extends Modelwearypilgrim {
		private WearypilgrimEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		public AnimatedModel(ModelPart root) {
			super(root);
			// Baked once against this model's parts and reused on every frame.
			this.keyframeAnimation0 = wearypilgrimAnimation.idle.bake(root);
		}

		public void setEntity(WearypilgrimEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resets every part before the keyframes apply, so transforms do not stack from frame
			// to frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Needs setEntity to have run first, because it reads animationState0 from the stored
			// entity. The speed is 1f, so the animation follows age ticks one to one.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
