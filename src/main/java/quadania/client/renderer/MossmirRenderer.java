/*
 * Renders the mossmir mob with an AnimatedModel that mixes three keyframe animations, at 0.85
 * scale with a 0.5 shadow radius, plus a fixed-texture layer and a conditional hit layer. The hit
 * layer draws mossmirhit only while MossmirhitDisplayConditionProcedure accepts the stored entity.
 * In setupAnim, idle and slam follow the entity's animationState0 and animationState2. Chase is a
 * walk-cycle animation applied only when MossmirchasePlaybackConditionProcedure returns true.
 * extractRenderState must run first, because it sets the entity that the texture lookup, the hit
 * layer and the animation code all read.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelmossmir;
import quadania.client.model.animations.mossmirAnimation;
import quadania.entity.MossmirEntity;
import quadania.procedures.MossmirchasePlaybackConditionProcedure;
import quadania.procedures.MossmirhitDisplayConditionProcedure;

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

public class MossmirRenderer extends MobRenderer<MossmirEntity, LivingEntityRenderState, Modelmossmir> {
	private MossmirEntity entity = null;

	public MossmirRenderer(EntityRendererProvider.Context context) {
		// The AnimatedModel stands in as the Modelmossmir, and 0.5 is the shadow radius under the
		// mob.
		super(context, new AnimatedModel(context.bakeLayer(Modelmossmir.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmossmir>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/mossmir.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		// This second layer uses the eyes render type, so the mossmirhit texture is drawn
		// regardless of the light level, over the base pass.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmossmir>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/mossmirhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
				Level world = MossmirRenderer.this.entity.level();
				double x = MossmirRenderer.this.entity.getX();
				double y = MossmirRenderer.this.entity.getY();
				double z = MossmirRenderer.this.entity.getZ();
				// The condition is checked each frame against the entity stored by
				// extractRenderState; when it is false, the layer adds nothing.
				if (MossmirhitDisplayConditionProcedure.execute(MossmirRenderer.this.entity)) {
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
	public void extractRenderState(MossmirEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// Hands the entity to the model so that setupAnim can read its animation states and pass
		// it to the chase condition.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// For a stored entity whose getTexture() returns name, the path becomes
		// hollow_knight_silkcraft:textures/entities/name.png; otherwise the fixed mossmir texture
		// is used.
		if (this.entity != null)
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + this.entity.getTexture() + ".png");
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/mossmir.png");
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// A factor of 0.85 draws the model at 85% of its size on each axis.
		poseStack.scale(0.85f, 0.85f, 0.85f);
	}

	private static final class AnimatedModel extends Modelmossmir {
		private MossmirEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation chaseAnimation;
		/**
		 * Idle and slam are tied to AnimationState fields on the entity, while chase is applied as
		 * a walk cycle.
		 */
		private final KeyframeAnimation slamAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = mossmirAnimation.idle.bake(root);
			this.chaseAnimation = mossmirAnimation.chase.bake(root);
			// All three definitions are baked once against the same root, so per-frame work is
			// limited to applying them.
			this.slamAnimation = mossmirAnimation.slam.bake(root);
		}

		public void setEntity(MossmirEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Resetting all parts first clears the previous frame's offsets before the three
			// animations are applied again.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Idle is sampled from animationState0 at the current age in ticks with speed 1.
			this.idleAnimation.apply(this.entity.animationState0, renderState.ageInTicks, 1f);
			// Chase is gated by the procedure rather than by an AnimationState; when the procedure
			// returns false, the walk cycle is skipped for this frame, and the constants 2.5 and 1
			// otherwise shape how limb-swing position and speed drive it.
			if (MossmirchasePlaybackConditionProcedure.execute(this.entity))
				this.chaseAnimation.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 2.5f, 1f);
			// Slam follows animationState2, so it only affects the pose while that state is
			// started; outside that window, idle and chase alone shape the model.
			this.slamAnimation.apply(this.entity.animationState2, renderState.ageInTicks, 1f);
			// The base model's own pose logic runs last, after all keyframe animations have been
			// applied.
			super.setupAnim(renderState);
		}
	}
}
