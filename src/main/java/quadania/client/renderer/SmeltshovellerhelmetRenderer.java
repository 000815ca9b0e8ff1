/*
 * Draws the smelt shoveller helmet entity with a keyframe-animated model, no shadow and a 15%
 * uniform enlargement. extractRenderState records the entity in the renderer and in AnimatedModel
 * before drawing. This lets the texture lookup and setupAnim read the entity's texture name and
 * animation states. One extra layer always redraws the model with the fixed helmet texture.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelsmelt_shovellerhelmet;
import quadania.client.model.animations.smelt_shovellerhelmetAnimation;
import quadania.entity.SmeltshovellerhelmetEntity;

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

public class SmeltshovellerhelmetRenderer extends MobRenderer<SmeltshovellerhelmetEntity, LivingEntityRenderState, Modelsmelt_shovellerhelmet> {
	/**
	 * Holds whichever helmet entity was extracted last; it is shared by all helmet entities drawn
	 * through this renderer.
	 */
	private SmeltshovellerhelmetEntity entity = null;

	public SmeltshovellerhelmetRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0f means the entity casts no shadow.
		super(context, new AnimatedModel(context.bakeLayer(Modelsmelt_shovellerhelmet.LAYER_LOCATION)), 0f);
		// This unconditional pass uses cutout with no back-face culling, so both sides of each
		// face of the helmet geometry are drawn.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelsmelt_shovellerhelmet>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/helmet.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SmeltshovellerhelmetEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		// Set before render so that getTextureLocation and setupAnim have an entity to read in the
		// same frame.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (this.entity != null) {
			// The fallback helmet.png is used only while no entity has been extracted; after that,
			// the entity's getTexture() result names the file.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/helmet.png");
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		poseStack.scale(1.15f, 1.15f, 1.15f);
	}

	/**
	 * Bakes three animations once against the root part tree and reads the idle and attack states
	 * from the stored entity.
	 */
	private static final class AnimatedModel extends Modelsmelt_shovellerhelmet {
		private SmeltshovellerhelmetEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = smelt_shovellerhelmetAnimation.idle.bake(root);
			this.keyframeAnimation1 = smelt_shovellerhelmetAnimation.walk.bake(root);
			this.keyframeAnimation2 = smelt_shovellerhelmetAnimation.attack2.bake(root);
		}

		public void setEntity(SmeltshovellerhelmetEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clears the previous frame's offsets, since keyframes add to the current pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Idle and attack play only while their entity states are started. The walk cycle
			// between them follows limb-swing position and speed instead.
			keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			// 3.4f stretches the cycle against limb-swing position, and 3.2f scales its strength
			// by walk speed, so a slow walk gives a weaker sway.
			keyframeAnimation1.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 3.4f, 3.2f);
			keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// The base model's pose step runs last, on top of the keyframe result.
			super.setupAnim(state);
		}
	}
}
