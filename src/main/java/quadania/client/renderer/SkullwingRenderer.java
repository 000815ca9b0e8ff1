/*
 * Draws the Skullwing mob with a single baked idle keyframe animation and three texture layers:
 * skullwing.png drawn every frame, the skull texture only when its display-condition procedure
 * returns true, and a full-bright hit texture only when the hit procedure does. extractRenderState
 * stores the entity in both the renderer and the animated model. The conditional layers,
 * getTextureLocation and setupAnim all read it, so extraction must come before rendering. The base
 * texture name comes from the entity's getTexture().
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelskullwing;
import quadania.client.model.animations.skullwingAnimation;
import quadania.entity.SkullwingEntity;
import quadania.procedures.SkullwinghitDisplayConditionProcedure;
import quadania.procedures.SkullwingskullDisplayConditionProcedure;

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

public class SkullwingRenderer extends MobRenderer<SkullwingEntity, LivingEntityRenderState, Modelskullwing> {
	/**
	 * Last entity passed to extractRenderState; null before the first call, and shared by all
	 * Skullwings drawn by this renderer.
	 */
	private SkullwingEntity entity = null;

	public SkullwingRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius; there is no scale override here, so the model draws at its
		// built size.
		super(context, new AnimatedModel(context.bakeLayer(Modelskullwing.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskullwing>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skullwing.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int i, LivingEntityRenderState livingEntityRenderState, float limbSwing,
					float limbSwingAmount) {
				// No condition: this layer draws skullwing.png over the whole model every frame,
				// with cutout, no back-face culling, the packed light i and no hurt overlay.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, i, OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskullwing>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skullwingskull.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int i, LivingEntityRenderState livingEntityRenderState, float limbSwing,
					float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Drawn only when the procedure returns true for the stored entity.
				if (SkullwingskullDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, i, OverlayTexture.NO_OVERLAY);
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskullwing>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skullwinghit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int i, LivingEntityRenderState livingEntityRenderState, float limbSwing,
					float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (SkullwinghitDisplayConditionProcedure.execute(entity)) {
					// The eyes render type draws the hit texture at full brightness regardless of
					// light level.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, i, OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SkullwingEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// The layers and getTextureLocation get only the render state, so they rely on this saved
		// entity.
		this.entity = entity;
		// The pattern match gives access to setEntity so the model can read animationState0.
		if (this.model instanceof SkullwingRenderer.AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	/**
	 * If getTexture() returns "skullwing", this yields
	 * hollow_knight_silkcraft:textures/entities/skullwing.png; with no entity extracted yet,
	 * helmet.png is used instead.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null)
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/helmet.png");
	}
	private static final class AnimatedModel extends Modelskullwing {
		private SkullwingEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			// The single idle animation is baked once against the model's own root.
			this.keyframeAnimation0 = skullwingAnimation.idle.bake(root);
		}

		public void setEntity(SkullwingEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Resetting all parts first keeps the idle offsets from adding onto the previous
			// frame's pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The idle animation moves parts only while animationState0 is started; setEntity must
			// have run first so that entity is set.
			this.keyframeAnimation0.apply(entity.animationState0, renderState.ageInTicks, 1f);
			super.setupAnim(renderState);
		}
	}
}
