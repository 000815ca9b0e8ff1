/*
 * Renders the Beastfly mob with an animated model, a 0.5 shadow radius and a base layer plus a
 * conditional emissive layer. extractRenderState copies the entity into the render state and also
 * saves the entity in this renderer and in the model. The texture choice, the emissive layer test
 * and the model's keyframe animation all read that saved entity later in the same frame, so
 * extraction must come first.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelbeastfly;
import quadania.client.model.animations.beastflyAnimation;
import quadania.entity.BeastflyEntity;
import quadania.procedures.BeastflyDisplayConditionProcedure;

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

public class BeastflyRenderer extends MobRenderer<BeastflyEntity, LivingEntityRenderState, Modelbeastfly> {
	/**
	 * The entity from the latest extractRenderState call, shared across all Beastflies because one
	 * renderer instance draws them all. It is null before the first frame.
	 */
	private BeastflyEntity entity = null;

	public BeastflyRenderer(EntityRendererProvider.Context context) {
		super(context, new BeastflyRenderer.AnimatedModel(context.bakeLayer(Modelbeastfly.LAYER_LOCATION)), 0.5f);
		// Redraws the model with the fixed beastfly texture using cutout, no-cull rendering. This
		// layer has no condition.
		addLayer(new RenderLayer<LivingEntityRenderState, Modelbeastfly>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/beastfly.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		// Glow layer. RenderType.eyes draws the beastflyhit texture emissively, and only while
		// BeastflyDisplayConditionProcedure accepts the saved entity.
		addLayer(new RenderLayer<LivingEntityRenderState, Modelbeastfly>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/beastflyhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				Level world = BeastflyRenderer.this.entity.level();
				double x = BeastflyRenderer.this.entity.getX();
				double y = BeastflyRenderer.this.entity.getY();
				double z = BeastflyRenderer.this.entity.getZ();
				if (BeastflyDisplayConditionProcedure.execute(BeastflyRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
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
	public void extractRenderState(BeastflyEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Saved after the base extraction so that getTextureLocation and the layers see the entity
		// now being drawn.
		this.entity = entity;

		// The model is always the AnimatedModel created in the constructor. Handing it the entity
		// lets setupAnim reach the animation states.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		if (entity != null) {
			// Texture path built from the entity's own name. For example, "beastfly" yields
			// hollow_knight_silkcraft:textures/entities/beastfly.png. The fixed path below is used
			// only before any entity has been extracted.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/beastfly.png");
	}

	/**
	 * Living-entity scale hook. It enlarges the model uniformly to 115 percent.
	 */
	protected void scale(LivingEntityRenderState renderState, PoseStack poseMatrix) {
		poseMatrix.scale(1.15f, 1.15f, 1.15f);
	}

	/**
	 * Model subclass holding the baked idle-flight and charge animations, which are bound to the
	 * parts of the root it was built from.
	 */
	private static final class AnimatedModel extends Modelbeastfly {
		private BeastflyEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation chargeAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = beastflyAnimation.idlefly.bake(root);
			this.chargeAnimation = beastflyAnimation.charge.bake(root);
		}

		public void setEntity(BeastflyEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Every part goes back to its default pose first, because keyframe application adds to
			// the current pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animationState0 drives the idlefly clip and animationState1 the charge clip, both at
			// speed 1 with time from ageInTicks.
			this.idleAnimation.apply(entity.animationState0, renderState.ageInTicks, 1f);
			this.chargeAnimation.apply(entity.animationState1, renderState.ageInTicks, 1f);
			// The base model's setupAnim runs last, after the keyframes are in place.
			super.setupAnim(renderState);
		}
	}
}
