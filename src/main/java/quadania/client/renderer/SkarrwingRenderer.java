/*
 * Draws the Skarrwing mob as a keyframe-animated model, then redraws the same model twice: once
 * with the plain skarrwing texture and once with an emissive hit texture when its display
 * procedure says so. The main texture comes from the entity's own texture name. extractRenderState
 * stores the entity in a field and hands it to the model before drawing. The hit layer,
 * getTextureLocation and setupAnim all read that stored entity, so they depend on
 * extractRenderState having run first.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.ModelSkarrwing;
import quadania.client.model.animations.SkarrwingAnimation;
import quadania.entity.SkarrwingEntity;
import quadania.procedures.SkarrwinghitDisplayConditionProcedure;
import quadania.procedures.SkarrwingsprintPlaybackConditionProcedure;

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

public class SkarrwingRenderer extends MobRenderer<SkarrwingEntity, LivingEntityRenderState, ModelSkarrwing> {
	/**
	 * Holds the entity last passed to extractRenderState. It stays null until the first
	 * extraction, so getTextureLocation keeps a fallback path for that case.
	 */
	private SkarrwingEntity entity = null;

	public SkarrwingRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius handed to MobRenderer. Wrapping the baked root in
		// AnimatedModel bakes the keyframe clips against the same parts that get drawn.
		super(context, new AnimatedModel(context.bakeLayer(ModelSkarrwing.LAYER_LOCATION)), 0.5f);
		// Redraws the whole model with the fixed skarrwing texture on every frame, in a cutout
		// pass that does not cull back faces.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelSkarrwing>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skarrwing.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float yRot, float xRot) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelSkarrwing>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skarrwinghit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The condition reads the entity stored by extractRenderState, not the render
				// state. The eyes render type draws the hit texture bright whatever the light
				// value is.
				if (SkarrwinghitDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SkarrwingEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		// LivingEntityRenderState carries no texture name or animation states, so the entity
		// itself is kept for the layers and the texture lookup. The model is given the same
		// entity.
		this.entity = entity;
		if (this.model instanceof SkarrwingRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState reusedState) {
		if (this.entity != null) {
			// The path is built from the entity's texture name; for example, a name of skarrwing
			// gives hollow_knight_silkcraft:textures/entities/skarrwing.png.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + this.entity.getTexture() + ".png");
		} else {
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skarrwing.png");
		}
	}

	private static final class AnimatedModel extends ModelSkarrwing {
		private SkarrwingEntity entity = null;
		private final KeyframeAnimation flyAnimation;
		private final KeyframeAnimation angryAnimation;
		private final KeyframeAnimation chargeAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			flyAnimation = SkarrwingAnimation.fly.bake(root);
			angryAnimation = SkarrwingAnimation.angry.bake(root);
			chargeAnimation = SkarrwingAnimation.charge.bake(root);
		}

		public void setEntity(SkarrwingEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState reusedState) {
			// Model parts are reused from frame to frame, so their poses are reset first; without
			// this, keyframe offsets would pile up across frames.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Fly and charge only play while their AnimationState on the entity is started, with
			// ageInTicks setting the elapsed time at speed 1.
			this.flyAnimation.apply(entity.animationState0, reusedState.ageInTicks, 1f);
			// When the condition holds, the angry clip follows walk distance. Its time is
			// walkAnimationPos × 50 × 1.8 ms and its strength is min(walkAnimationSpeed × 3.1, 1),
			// so a walk speed of 0.2 plays it at 0.62 strength.
			if (SkarrwingsprintPlaybackConditionProcedure.execute(entity))
				this.angryAnimation.applyWalk(reusedState.walkAnimationPos, reusedState.walkAnimationSpeed, 1.8f, 3.1f);
			this.chargeAnimation.apply(entity.animationState2, reusedState.ageInTicks, 1f);
			super.setupAnim(reusedState);
		}
	}
}
