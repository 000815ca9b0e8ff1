/*
 * Draws the flintstone flyer mob, with the same flow as the other mob renderers here.
 * extractRenderState passes the live entity to the renderer and its animated model. Texture
 * lookup, animation and the conditional hit layer all read that reference afterwards. The model
 * blends three keyframe animations, each driven by one of the entity's animation states, and there
 * is no size override, so the model draws at its default scale.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelflintstone_flyer;
import quadania.client.model.animations.flintstone_flyerAnimation;
import quadania.entity.FlintstoneflyerEntity;
import quadania.procedures.FlintstoneflyerhitDisplayConditionProcedure;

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

public class FlintstoneflyerRenderer extends MobRenderer<FlintstoneflyerEntity, LivingEntityRenderState, Modelflintstone_flyer> {
	/**
	 * Most recently extracted entity; null until extractRenderState first runs, and read by the
	 * hit layer and getTextureLocation.
	 */
	private FlintstoneflyerEntity entity = null;
	public FlintstoneflyerRenderer(EntityRendererProvider.Context context) {
		// Wraps the baked layer in the animated model subclass; 0.5f is the shadow radius passed
		// to the mob renderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelflintstone_flyer.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelflintstone_flyer>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/flintstone_flyer.png");
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entitylivingbaseentity, float headYaw, float headPitch) {
					// Redraws the model with the fixed texture using a cutout, no-cull render
					// type, over the base pass drawn from getTextureLocation.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelflintstone_flyer>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/flintstone_flyerhit.png");
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entitylivingbaseentity, float headYaw, float headPitch) {
				// Depends on extractRenderState having stored the entity; there is no null check
				// before these calls.
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The procedure decides per frame whether the hit overlay shows; when it does, the
				// eyes render type draws it unaffected by light.
				if (FlintstoneflyerhitDisplayConditionProcedure.execute(entity)) {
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
	public void extractRenderState(FlintstoneflyerEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		// Layers and setupAnim get only the render state, so the entity is kept here and on the
		// model for them.
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	/**
	 * Uses the entity's texture name when one has been extracted, otherwise the fixed default
	 * path; an invalid name makes ResourceLocation.parse throw.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null)
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/flintstone_flyer.png");
	}
	private static final class AnimatedModel extends Modelflintstone_flyer {
		private FlintstoneflyerEntity entity = null;
		private final KeyframeAnimation attack2Animation;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation alertAnimation;
		public AnimatedModel(ModelPart root) {
			super(root);
			// Baking binds each animation definition to this model's part tree, so it must happen
			// after super(root) has built the parts.
			this.attack2Animation = flintstone_flyerAnimation.attack2.bake(root);
			this.idleAnimation = flintstone_flyerAnimation.idle.bake(root);
			this.alertAnimation = flintstone_flyerAnimation.alert.bake(root);
		}
		
		public void setEntity(FlintstoneflyerEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clears offsets left from the last frame, since each animation adds to the current
			// pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Animations are applied in this order and add together where they move the same
			// parts; a state that is not running contributes nothing.
			this.attack2Animation.apply(this.entity.animationState0, state.ageInTicks, 1);
			// Speed 1.2f plays idle 20% faster than authored, so a 10-tick cycle takes about 8.3
			// ticks.
			this.idleAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.2f);
			this.alertAnimation.apply(this.entity.animationState2, state.ageInTicks, 1);

			super.setupAnim(state);
		}
	}
}
