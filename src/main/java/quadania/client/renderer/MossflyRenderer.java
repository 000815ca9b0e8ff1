/*
 * Renders the mossfly mob through a private AnimatedModel subclass that plays a keyframe idle
 * animation, at 0.7 scale with a 0.2 shadow radius, plus one layer that repaints the model with
 * the fixed mossfly texture. Each frame extractRenderState stores the entity on both the renderer
 * and the model. getTextureLocation builds the texture path from the renderer's copy, and
 * setupAnim reads the idle AnimationState from the model's copy, so both depend on extraction
 * having run for the entity first.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelmossfly;
import quadania.client.model.animations.mossflyAnimation;
import quadania.entity.MossflyEntity;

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

public class MossflyRenderer extends MobRenderer<MossflyEntity, LivingEntityRenderState, Modelmossfly> {
	private MossflyEntity entity = null;

	public MossflyRenderer(EntityRendererProvider.Context context) {
		// The AnimatedModel is passed where a Modelmossfly is expected, so extractRenderState has
		// to check the model's type before it can hand over the entity.
		super(context, new AnimatedModel(context.bakeLayer(Modelmossfly.LAYER_LOCATION)), 0.2f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmossfly>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/mossfly.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(MossflyEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// Gives the model the same entity so that setupAnim can read its animationState0; the
		// pattern check limits this call to the AnimatedModel built in the constructor.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// A stored entity turns getTexture() into a path such as
		// hollow_knight_silkcraft:textures/entities/name.png for a value of name; otherwise the
		// fixed mossfly texture is used.
		if (this.entity != null)
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + this.entity.getTexture() + ".png");
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/mossfly.png");
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// A factor of 0.7 shrinks the model to 70% of its size on each axis.
		poseStack.scale(0.7f, 0.7f, 0.7f);
	}

	/**
	 * Model subclass that keeps the baked idle animation and the entity whose animation state
	 * drives it.
	 */
	private static final class AnimatedModel extends Modelmossfly {
		private MossflyEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Baking binds the idle keyframe definition to this model's part tree once, so each
			// frame only needs to apply it.
			this.idleAnimation = mossflyAnimation.idle.bake(root);
		}

		public void setEntity(MossflyEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Every part returns to its default pose first; without this, the keyframe offsets
			// from earlier frames would build up on top of the current one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Samples the idle animation from the entity's animationState0 at the current age in
			// ticks with speed 1, which needs setEntity to have run beforehand.
			this.idleAnimation.apply(this.entity.animationState0, renderState.ageInTicks, 1f);
			// The base model's own pose logic runs after the keyframes, so its changes are applied
			// on top of the idle pose.
			super.setupAnim(renderState);
		}
	}
}
