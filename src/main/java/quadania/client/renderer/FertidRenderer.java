/*
 * Draws the fertid mob at 0.9 scale with a keyframe-animated model and two layers over the base
 * pass. One layer always redraws the model with a fixed texture. The other shows a glowing "hit"
 * texture only when a display-condition procedure accepts the entity. extractRenderState hands the
 * current entity to the renderer and the model, and the hit layer, the texture lookup and
 * setupAnim all read it, so extraction must come first each frame.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelfertid;
import quadania.client.model.animations.fertidAnimation;
import quadania.entity.FertidEntity;
import quadania.procedures.FertidhitDisplayConditionProcedure;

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

public class FertidRenderer extends MobRenderer<FertidEntity, LivingEntityRenderState, Modelfertid> {
	/**
	 * Set by extractRenderState. While it is null, getTextureLocation returns fertid.png.
	 */
	private FertidEntity entity = null;

	public FertidRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelfertid.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelfertid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/fertid.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				// Always redraws the model with the fixed texture, cutout alpha and no back-face
				// culling.
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
						OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelfertid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/fertidhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The hit overlay is drawn only while the procedure returns true. The eyes render
				// type draws it at full brightness in any light.
				if (FertidhitDisplayConditionProcedure.execute(entity)) {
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
	public void extractRenderState(FertidEntity entity, LivingEntityRenderState renderState, float partialTicks) {
		super.extractRenderState(entity, renderState, partialTicks);
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		if (entity != null) {
			// Example: a texture name of "fertid" gives
			// hollow_knight_silkcraft:textures/entities/fertid.png.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/fertid.png");
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// Scales the model evenly by 0.9, so a one-block part is drawn 0.9 blocks tall.
		poseStack.scale(0.9f, 0.9f, 0.9f);
	}

	private static final class AnimatedModel extends Modelfertid {
		private FertidEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation walkAnimation;
		private final KeyframeAnimation alertAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = fertidAnimation.idle.bake(root);
			this.walkAnimation = fertidAnimation.walk.bake(root);
			this.alertAnimation = fertidAnimation.alert.bake(root);
		}

		public void setEntity(FertidEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// The pose is reset first because each animation below adds to it instead of replacing
			// it.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The idle and alert animations read the entity's animation states, so setEntity must
			// have been called before this.
			this.idleAnimation.apply(entity.animationState0, renderState.ageInTicks, 1.0f);
			// Walking follows the walk position and speed from the render state. The two 3.0f
			// values are passed as they stand.
			this.walkAnimation.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 3.0f, 3.0f);
			this.alertAnimation.apply(entity.animationState2, renderState.ageInTicks, 1.0f);
			super.setupAnim(renderState);
		}
	}
}
