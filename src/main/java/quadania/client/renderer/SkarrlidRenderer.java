/*
 * Draws the Skarrlid mob as a keyframe-animated model with two texture layers: a base skin that
 * always draws and a glowing hit overlay that draws only when a display procedure returns true.
 * extractRenderState runs before drawing and stores the current entity in both this renderer and
 * the model. The overlay layer, getTextureLocation and setupAnim all read that stored entity
 * rather than the render state. setupAnim resets the pose, plays the idle cycle from the entity's
 * first animation state, and plays the walk cycle from the render state's limb-swing values.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.ModelSkarrlid;
import quadania.client.model.animations.SkarrlidAnimation;
import quadania.entity.SkarrlidEntity;
import quadania.procedures.SkarrlidDisplayConditionProcedure;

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

public class SkarrlidRenderer extends MobRenderer<SkarrlidEntity, LivingEntityRenderState, ModelSkarrlid> {
	/**
	 * Last entity passed to extractRenderState. One renderer serves every entity of this type, so
	 * the value only describes the entity whose draw follows that call.
	 */
	@SuppressWarnings("removal")
	private SkarrlidEntity entity = null;

	@SuppressWarnings("removal")
	public SkarrlidRenderer(EntityRendererProvider.Context context) {
		// The animated subclass is passed as the model so that extractRenderState can hand it the
		// entity. The 0.6 is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(ModelSkarrlid.LAYER_LOCATION)), 0.6f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelSkarrlid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skarrlid.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				// Cutout with no back-face culling: transparent texels are dropped, and faces seen
				// from behind still draw.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight,
						OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelSkarrlid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skarrlidhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Draws the hit texture with the eyes render type, which is not darkened by world
				// light. This layer was added after the base layer, so it draws over it.
				if (SkarrlidDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight,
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
	public void extractRenderState(SkarrlidEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		// Must happen before the layers and setupAnim run, because they read this entity instead
		// of the render state.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState entityRenderState) {
		// Before any entity has been extracted, this falls back to the plain skin. Otherwise the
		// entity's texture name becomes the file name; for example, a name of skarrlid gives
		// textures/entities/skarrlid.png.
		if (entity != null) {
			return ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skarrlid.png");
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// A uniform 1.1 scale draws the mob 10% larger than the baked model on every axis.
		poseStack.scale(1.1f, 1.1f, 1.1f);
	}

	private static final class AnimatedModel extends ModelSkarrlid {

		private SkarrlidEntity entity = null;

		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation walkAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = SkarrlidAnimation.idle.bake(root);
			this.walkAnimation = SkarrlidAnimation.walk.bake(root);
		}

		public void setEntity(SkarrlidEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState entityRenderState) {
			// Keyframe channels add offsets to the current pose. Without this reset, each frame's
			// rotations and positions would pile onto the previous frame's.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Contributes only while animationState0 on the entity is started. setEntity must
			// already have supplied the entity, because this line dereferences it.
			this.idleAnimation.apply(this.entity.animationState0, entityRenderState.ageInTicks, 1.0f);
			// Driven by limb-swing position and speed rather than an AnimationState, so the walk
			// cycle follows movement. The 2.5 and 3.0 scale its rate and its strength.
			this.walkAnimation.applyWalk(entityRenderState.walkAnimationPos, entityRenderState.walkAnimationSpeed, 2.5f,
					3.0f);
			super.setupAnim(entityRenderState);
		}
	}
}
