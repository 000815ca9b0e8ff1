/*
 * Draws the quiet pilgrim with a keyframe-animated model scaled up by 1.35 and a single
 * fixed-texture layer. extractRenderState stores the entity both on the renderer, for the texture
 * lookup, and on the model, for its animation states. The model's setupAnim reads those states, so
 * extractRenderState must come before it for the same mob.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelquietpilgrim;
import quadania.client.model.animations.quietpilgrimAnimation;
import quadania.entity.QuietpilgrimEntity;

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

public class QuietpilgrimRenderer extends MobRenderer<QuietpilgrimEntity, LivingEntityRenderState, Modelquietpilgrim> {
	/**
	 * Holds the last entity passed to extractRenderState; while it is null, getTextureLocation
	 * returns the default quietpilgrim path.
	 */
	private QuietpilgrimEntity entity = null;

	public QuietpilgrimRenderer(EntityRendererProvider.Context context) {
		// The 0.7f is the shadow radius in blocks.
		super(context, new AnimatedModel(context.bakeLayer(Modelquietpilgrim.LAYER_LOCATION)), 0.7f);
		// Repaints the model with a fixed texture in cutout mode, with no back-face culling, after
		// the main model pass.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelquietpilgrim>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/quietpilgrim.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float rotX, float rotY) {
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
	public void extractRenderState(QuietpilgrimEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		this.entity = entity;
		// The constructor always builds an AnimatedModel, so this hands the model the entity that
		// setupAnim needs.
		if (model instanceof AnimatedModel quietpilgrimAnimatedModel) {
			quietpilgrimAnimatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null) {
			// The path is built from the entity's texture name; for example, "quietpilgrim"
			// resolves to hollow_knight_silkcraft:textures/entities/quietpilgrim.png.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/quietpilgrim.png");
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// Scales the model evenly on all three axes, so a model 2 blocks tall renders about 2.7
		// blocks tall.
		poseStack.scale(1.35f, 1.35f, 1.35f);
	}

	private static final class AnimatedModel extends Modelquietpilgrim {
		private QuietpilgrimEntity entity = null;
		/**
		 * The animations are baked once per model from the root part, one for each AnimationState
		 * the entity exposes.
		 */
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = quietpilgrimAnimation.idle.bake(root);
			this.keyframeAnimation1 = quietpilgrimAnimation.idle2.bake(root);
			this.keyframeAnimation2 = quietpilgrimAnimation.alert.bake(root);
		}

		public void setEntity(QuietpilgrimEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState entityRenderState) {
			// Parts return to their rest pose because each keyframe pass adds offsets rather than
			// setting them.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each apply changes the pose only while its AnimationState is started. If more than
			// one state runs at once, their offsets add up in this order.
			this.keyframeAnimation0.apply(entity.animationState0, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation1.apply(entity.animationState1, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation2.apply(entity.animationState2, entityRenderState.ageInTicks, 1f);
			// The base setupAnim runs last, on top of the keyframe pose.
			super.setupAnim(entityRenderState);
		}
	}
}
