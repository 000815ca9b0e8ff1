/*
 * Draws the elder pilgrim mob, scaled up, with a keyframe-animated model and two layers over the
 * base pass. One layer always redraws the model with a fixed texture. The other draws a glowing
 * "hit" texture only when a display-condition procedure accepts the entity. extractRenderState
 * keeps the current entity in the renderer and the model, and the hit layer, the texture lookup
 * and setupAnim all read that stored entity, so extraction must happen first each frame.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelelder_pilgrim;
import quadania.client.model.animations.elder_pilgrimAnimation;
import quadania.entity.ElderpilgrimEntity;
import quadania.procedures.ElderpilgrimhitDisplayConditionProcedure;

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

public class ElderpilgrimRenderer extends MobRenderer<ElderpilgrimEntity, LivingEntityRenderState, Modelelder_pilgrim> {
	/**
	 * Set by extractRenderState and read by the hit layer and getTextureLocation. While it is
	 * null, the texture falls back to elder_pilgrim.png.
	 */
	private ElderpilgrimEntity entity = null;

	public ElderpilgrimRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelelder_pilgrim.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelelder_pilgrim>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/elder_pilgrim.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				// Always redraws the model with the fixed texture, cutout alpha and both faces
				// drawn.
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
						OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelelder_pilgrim>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/elder_pilgrimhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The procedure decides per frame whether the hit overlay shows. The eyes render
				// type draws it at full brightness, whatever the light level.
				if (ElderpilgrimhitDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
							OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ElderpilgrimEntity entity, LivingEntityRenderState renderState, float partialTicks) {
		super.extractRenderState(entity, renderState, partialTicks);
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		if (entity != null) {
			// Example: a texture name of "elder_pilgrim" gives
			// hollow_knight_silkcraft:textures/entities/elder_pilgrim.png.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/elder_pilgrim.png");
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// Scales the model evenly by 1.1, so a part one block tall is drawn 1.1 blocks tall.
		poseStack.scale(1.1f, 1.1f, 1.1f);
	}

	private static final class AnimatedModel extends Modelelder_pilgrim {
		private ElderpilgrimEntity entity = null;
		private final KeyframeAnimation jumpAnimation;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation walkAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.jumpAnimation = elder_pilgrimAnimation.jump.bake(root);
			this.idleAnimation = elder_pilgrimAnimation.idle.bake(root);
			this.walkAnimation = elder_pilgrimAnimation.walk.bake(root);
		}

		public void setEntity(ElderpilgrimEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Resetting first is needed because each animation adds to the pose instead of
			// replacing it.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The jump and idle animations run from the entity's animation states, so setEntity
			// must have been called before this.
			this.jumpAnimation.apply(entity.animationState0, renderState.ageInTicks, 1.0f);
			this.idleAnimation.apply(entity.animationState1, renderState.ageInTicks, 1.0f);
			// Walking is driven by the interpolated walk position and speed copied into the render
			// state, not by an entity animation state.
			this.walkAnimation.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 3.4f, 3.6f);
			super.setupAnim(renderState);
		}
	}
}
