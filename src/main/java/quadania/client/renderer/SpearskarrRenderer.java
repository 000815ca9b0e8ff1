/*
 * Renders the spearskarr mob with an animated model at its baked size and three texture layers.
 * extractRenderState keeps the entity in the renderer and in AnimatedModel. That stored reference
 * drives the texture path, both conditional layers and the six animation states. The base layer
 * always draws; the spear layer draws in cutout when the lance procedure passes, and the hit layer
 * draws full-bright when the hit procedure passes. All six animations here come from entity
 * animation states, and none come from limb swing.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelspearskarr;
import quadania.client.model.animations.spearskarrAnimation;
import quadania.entity.SpearskarrEntity;
import quadania.procedures.SpearskarrhitDisplayConditionProcedure;
import quadania.procedures.SpearskarrlanceDisplayConditionProcedure;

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

public class SpearskarrRenderer extends MobRenderer<SpearskarrEntity, LivingEntityRenderState, Modelspearskarr> {
	/**
	 * Holds the most recently extracted spearskarr, which the layers and getTextureLocation read
	 * after extraction in the same frame.
	 */
	private SpearskarrEntity entity = null;

	public SpearskarrRenderer(EntityRendererProvider.Context context) {
		// Shadow radius is 0.5f. No scale override follows, so the model is drawn at its baked
		// size.
		super(context, new AnimatedModel(context.bakeLayer(Modelspearskarr.LAYER_LOCATION)), 0.5f);
		// Layer order matters: the base draws first, then the spear, then the hit glow on top.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelspearskarr>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/spearskarr.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		// The spear layer reuses the model geometry. Its texture is drawn in cutout, so only its
		// opaque pixels appear, and only while the lance procedure accepts the entity.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelspearskarr>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/spearskarrspear.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				Level world = entity.level();
				// When this is false, the spear texture is skipped entirely and only the base pass
				// shows.
				if (SpearskarrlanceDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
		// The eyes render type ignores lighting, so the hit texture shows at full brightness even
		// in darkness.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelspearskarr>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/spearskarrhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				Level world = entity.level();
				// Checked on every frame against the stored entity.
				if (SpearskarrhitDisplayConditionProcedure.execute(entity)) {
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
	public void extractRenderState(SpearskarrEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		// This must run before render, because the layers and the texture lookup have no other
		// access to the entity.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (this.entity != null) {
			// For example, getTexture() returning "spearskarr" gives
			// hollow_knight_silkcraft:textures/entities/spearskarr.png. The fixed path is used
			// until an entity has been extracted.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/spearskarr.png");
	}

	/**
	 * Bakes the spear-dive start, loop and end, idle, double-slash and throw animations once. Each
	 * is bound to the entity animation state with the same index.
	 */
	private static final class AnimatedModel extends Modelspearskarr {
		private SpearskarrEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		private final KeyframeAnimation keyframeAnimation3;
		private final KeyframeAnimation keyframeAnimation4;
		private final KeyframeAnimation keyframeAnimation5;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = spearskarrAnimation.speardivestart.bake(root);
			this.keyframeAnimation1 = spearskarrAnimation.speardiveloop.bake(root);
			this.keyframeAnimation2 = spearskarrAnimation.speardiveend.bake(root);
			this.keyframeAnimation3 = spearskarrAnimation.idle.bake(root);
			this.keyframeAnimation4 = spearskarrAnimation.doubleslash.bake(root);
			this.keyframeAnimation5 = spearskarrAnimation.spearthrow.bake(root);
		}

		public void setEntity(SpearskarrEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe offsets are additive, so the pose is reset before any animation runs.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// An apply changes the pose only while its state is started. Several started states
			// stack their offsets in this order, so later ones land on top.
			keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1f);
			keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			// Called after the keyframes, so the base model's pose step sees their result.
			super.setupAnim(state);
		}
	}
}
