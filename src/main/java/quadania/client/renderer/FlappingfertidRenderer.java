/*
 * Draws the flapping fertid mob from a render state, keeping a direct reference to the live entity
 * for the parts that state does not carry. Each frame, extractRenderState stores the entity in
 * this renderer and in the animated model. Then getTextureLocation picks the base texture, the
 * model's setupAnim poses the parts from the entity's animation states, and two layers draw on top
 * of the base pass. The first layer redraws the model with a fixed texture. The second adds a
 * glowing hit texture only while a procedure approves it.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelflapping_fertid;
import quadania.client.model.animations.flapping_fertidAnimation;
import quadania.entity.FlappingfertidEntity;
import quadania.procedures.FlappingfertidhitDisplayConditionProcedure;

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

public class FlappingfertidRenderer extends MobRenderer<FlappingfertidEntity, LivingEntityRenderState, Modelflapping_fertid> {
	/**
	 * Last entity handed to extractRenderState; stays null until the first extraction, and the hit
	 * layer and texture lookup read it afterwards.
	 */
	private FlappingfertidEntity entity = null;
	public FlappingfertidRenderer(EntityRendererProvider.Context context) {
		// The model is the animated subclass so setupAnim can reach the entity's animation states;
		// 0.5f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelflapping_fertid.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelflapping_fertid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/flapping_fertid.png");
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entitylivingbaseentity, float headYaw, float headPitch) {
					// Cutout render type with back-face culling off, so alpha-tested holes stay
					// transparent and inner faces of thin parts still show.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelflapping_fertid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/flapping_fertidhit.png");
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entitylivingbaseentity, float headYaw, float headPitch) {
				// Reads the outer renderer's entity field, so it needs extractRenderState to have
				// run first; a null entity here would throw before the condition is checked.
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (FlappingfertidhitDisplayConditionProcedure.execute(entity)) {
					// The eyes render type draws this texture at full brightness whatever
					// packedLight is, so the hit overlay glows even in the dark.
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
	public void extractRenderState(FlappingfertidEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		// Stored on both renderer and model because the layer and setupAnim callbacks receive only
		// the render state, not the entity.
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	/**
	 * Builds the path from the entity's texture name; for a name "flapping_fertid" it yields
	 * "hollow_knight_silkcraft:textures/entities/flapping_fertid.png". ResourceLocation.parse
	 * throws if the name holds characters invalid in a resource path, such as capitals.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null)
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/flapping_fertid.png");
	}
	
	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Enlarges the whole model 20% on every axis before it and its layers are drawn.
		poseStack.scale(1.2f, 1.2f, 1.2f);
	}
	private static final class AnimatedModel extends Modelflapping_fertid {
		private FlappingfertidEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation alertAnimation;
		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = flapping_fertidAnimation.idle.bake(root);
			this.alertAnimation = flapping_fertidAnimation.alert.bake(root);
		}
		
		public void setEntity(FlappingfertidEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe animations add offsets onto the current pose, so clearing each part first
			// stops the previous frame's offsets from piling up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animation only moves parts while its AnimationState is running; the last
			// argument is a speed multiplier, 1 meaning authored speed.
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1);
			this.alertAnimation.apply(this.entity.animationState1, state.ageInTicks, 1);

			// The base model's own setup runs last, on top of the keyframed pose.
			super.setupAnim(state);
		}
	}
}
