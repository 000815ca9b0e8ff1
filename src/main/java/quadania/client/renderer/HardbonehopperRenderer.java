/*
 * Draws the hardbone hopper mob and sets its shadow, scale, texture, animation and overlays.
 * extractRenderState records the live entity on the renderer and its animated model. The base pass
 * then uses the entity's chosen texture, and the model poses itself from the entity's idle and hop
 * animation states. Two layers follow: a fixed-texture cutout redraw, and a glowing hit texture
 * shown only when a procedure approves it for that entity.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelhardbone_hopper;
import quadania.client.model.animations.hardbone_hopperAnimation;
import quadania.entity.HardbonehopperEntity;
import quadania.procedures.HardbonehopperhitDisplayConditionProcedure;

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

public class HardbonehopperRenderer extends MobRenderer<HardbonehopperEntity, LivingEntityRenderState, Modelhardbone_hopper> {
	/**
	 * Holds the last entity passed to extractRenderState; null until then, and the hit layer reads
	 * it without a check.
	 */
	private HardbonehopperEntity entity = null;
	public HardbonehopperRenderer(EntityRendererProvider.Context context) {
		// 0.7f gives this mob a wider shadow than the 0.5f used by the other renderers here.
		super(context, new AnimatedModel(context.bakeLayer(Modelhardbone_hopper.LAYER_LOCATION)), 0.7f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelhardbone_hopper>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/hardbone_hopper.png");
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entitylivingbaseentity, float headYaw, float headPitch) {
					// Cutout, no-cull redraw of the whole model with the fixed texture over the
					// base pass.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelhardbone_hopper>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/hardbone_hopperhit.png");
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entitylivingbaseentity, float headYaw, float headPitch) {
				// Needs extractRenderState to have stored the entity before any layer renders; a
				// null entity throws here.
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// When the procedure returns true, the eyes render type draws the hit texture at
				// full brightness regardless of packedLight.
				if (HardbonehopperhitDisplayConditionProcedure.execute(entity)) {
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
	public void extractRenderState(HardbonehopperEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		// Shared with the model because setupAnim and the layers are given only the render state.
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	/**
	 * For an entity whose texture name is "hardbone_hopper" this gives
	 * "hollow_knight_silkcraft:textures/entities/hardbone_hopper.png", the same as the default;
	 * parse throws on an invalid name.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null)
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/hardbone_hopper.png");
	}
	
	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scales the model up 10% on every axis before drawing, so a part one block tall renders
		// 1.1 blocks tall.
		poseStack.scale(1.1f, 1.1f, 1.1f);
	}
	private static final class AnimatedModel extends Modelhardbone_hopper {
		private HardbonehopperEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation hopAnimation;
		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = hardbone_hopperAnimation.idle.bake(root);
			this.hopAnimation = hardbone_hopperAnimation.hop.bake(root);
		}
		
		public void setEntity(HardbonehopperEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clears per-part offsets because each animation adds to the current pose rather than
			// replacing it.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Idle is applied before hop, and the two sum where they touch the same parts; a state
			// that is not started adds nothing.
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1);
			this.hopAnimation.apply(this.entity.animationState1, state.ageInTicks, 1);

			// Base model setup runs after the keyframes, so its changes land on the animated pose.
			super.setupAnim(state);
		}
	}
}
