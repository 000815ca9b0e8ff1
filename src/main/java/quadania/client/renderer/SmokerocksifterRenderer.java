/*
 * Renders the smokerock sifter mob at 1.35 times its size with an animated model, a base texture
 * layer and a hit overlay. The entity captured in extractRenderState feeds three places: the
 * texture path, the hit layer's condition check and the animation states read by
 * AnimatedModel.setupAnim. On each frame the model pose is reset, the started charge, idle, jump
 * and alert states are applied, and a walk cycle driven by limb swing is blended in. The hit
 * overlay is drawn full-bright and only while its display condition is met.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelsmokerock_sifter;
import quadania.client.model.animations.smokerock_sifterAnimation;
import quadania.entity.SmokerocksifterEntity;
import quadania.procedures.SmokerocksifterhitDisplayConditionProcedure;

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

public class SmokerocksifterRenderer extends MobRenderer<SmokerocksifterEntity, LivingEntityRenderState, Modelsmokerock_sifter> {
	/**
	 * Set on each extraction and read later in the same frame by getTextureLocation and the hit
	 * layer.
	 */
	private SmokerocksifterEntity entity = null;

	public SmokerocksifterRenderer(EntityRendererProvider.Context context) {
		// 0.8f is the shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelsmokerock_sifter.LAYER_LOCATION)), 0.8f);
		// Base pass: draws the whole model again with the fixed sifter texture, in cutout mode
		// with culling off.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelsmokerock_sifter>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/smokerock_sifter.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		// The hit pass uses the eyes render type, so its texture ignores the light level. It lands
		// on top of the base pass because layers run in the order they were added.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelsmokerock_sifter>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/smokerock_sifterhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				Level world = entity.level();
				// Draws nothing when the procedure returns false for the current entity.
				if (SmokerocksifterhitDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SmokerocksifterEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		this.entity = entity;
		// The pattern check guards the cast. The model built in the constructor is an
		// AnimatedModel, so the entity reaches setupAnim through this call.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (this.entity != null) {
			// For example, getTexture() returning "smokerock_sifter" resolves to
			// hollow_knight_silkcraft:textures/entities/smokerock_sifter.png.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/smokerock_sifter.png");
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scales by 1.35 on every axis, so a part one block tall is drawn 1.35 blocks tall.
		poseStack.scale(1.35f, 1.35f, 1.35f);
	}

	/**
	 * Ties the baked charge, idle, jump and alert animations to the sifter's animation states by
	 * index. Walk is the exception: it uses the render state's limb swing.
	 */
	private static final class AnimatedModel extends Modelsmokerock_sifter {
		private SmokerocksifterEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		private final KeyframeAnimation keyframeAnimation3;
		private final KeyframeAnimation keyframeAnimation4;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = smokerock_sifterAnimation.charge.bake(root);
			this.keyframeAnimation1 = smokerock_sifterAnimation.idle.bake(root);
			this.keyframeAnimation2 = smokerock_sifterAnimation.jump.bake(root);
			this.keyframeAnimation3 = smokerock_sifterAnimation.walk.bake(root);
			this.keyframeAnimation4 = smokerock_sifterAnimation.alert.bake(root);
		}

		public void setEntity(SmokerocksifterEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resets first so that offsets from earlier frames don't accumulate.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each apply changes the pose only while its state is started. Several started states
			// stack their offsets in this order.
			keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Two equal 3.5f factors: the first sets the cycle rate per limb-swing distance, the
			// second sets how quickly walk speed brings the cycle to full strength.
			keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 3.5f, 3.5f);
			keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			// The base model's pose step runs last, on top of the keyframe result.
			super.setupAnim(state);
		}
	}
}
