/*
 * Draws the pilgrim pouncer mob with a keyframe-animated model, a base texture layer and a glowing
 * hit layer that appears only when a display-condition procedure returns true.
 * LivingEntityRenderState carries no entity reference, so extractRenderState stores the current
 * entity on the renderer and passes it to the model. The layers, the texture lookup and setupAnim
 * then read that entity, so they depend on extractRenderState having run first for the same mob.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelpilgrim_pouncer;
import quadania.client.model.animations.pilgrim_pouncerAnimation;
import quadania.entity.PilgrimpouncerEntity;
import quadania.procedures.PilgrimpouncerhitDisplayConditionProcedure;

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
import net.minecraft.world.level.LevelAccessor;

public class PilgrimpouncerRenderer extends MobRenderer<PilgrimpouncerEntity, LivingEntityRenderState, Modelpilgrim_pouncer> {
	/**
	 * Holds the most recently extracted entity and is read by the layers and by
	 * getTextureLocation; it stays null until the first extractRenderState.
	 */
	private PilgrimpouncerEntity entity = null;

	public PilgrimpouncerRenderer(EntityRendererProvider.Context context) {
		// The 0.5f passed to MobRenderer is the shadow radius in blocks.
		super(context, new AnimatedModel(context.bakeLayer(Modelpilgrim_pouncer.LAYER_LOCATION)), 0.5f);
		// Layers draw after the main model, in the order they are added. This one repaints the
		// whole model with a fixed texture in cutout mode, which drops fully transparent pixels
		// and keeps back faces.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpilgrim_pouncer>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/pilgrim_pouncer.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float rotX, float rotY) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpilgrim_pouncer>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/pilgrim_pouncerhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float rotX, float rotY) {
				LevelAccessor world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// This layer reads the outer renderer's entity field, so the overlay follows
				// whichever entity was extracted last; when the procedure returns false the layer
				// draws nothing.
				if (PilgrimpouncerhitDisplayConditionProcedure.execute(entity)) {
					// The eyes render type draws the texture at full brightness whatever
					// packedLight says, so the hit overlay glows.
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(PilgrimpouncerEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		this.entity = entity;
		// The constructor installs an AnimatedModel, so this check passes and hands over the
		// entity whose animation states setupAnim reads.
		if (model instanceof AnimatedModel pilgrimpouncerAnimatedModel) {
			pilgrimpouncerAnimatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null) {
			// The texture name comes from the entity. For example, getTexture() returning
			// "pilgrim_pouncer" gives
			// hollow_knight_silkcraft:textures/entities/pilgrim_pouncer.png; parse rejects names
			// with characters that are not allowed in a resource path.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/pilgrim_pouncer.png");
	}

	private static final class AnimatedModel extends Modelpilgrim_pouncer {
		private PilgrimpouncerEntity entity = null;
		/**
		 * Each animation is baked once against this model's root so that it targets this model's
		 * parts.
		 */
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = pilgrim_pouncerAnimation.idle.bake(root);
			this.keyframeAnimation1 = pilgrim_pouncerAnimation.walk.bake(root);
			this.keyframeAnimation2 = pilgrim_pouncerAnimation.jump.bake(root);
		}

		public void setEntity(PilgrimpouncerEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState entityRenderState) {
			// Keyframes add offsets to the parts, so poses are reset first; without this, the
			// previous frame's offsets would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// apply changes the pose only while the given AnimationState is started, timing it
			// from ageInTicks at speed 1.
			this.keyframeAnimation0.apply(entity.animationState0, entityRenderState.ageInTicks, 1f);
			// The walk plays from limb-swing position and speed rather than from an
			// AnimationState, so it shows whenever the mob moves; 3f and 2.5f are the multipliers
			// given to applyWalk.
			this.keyframeAnimation1.applyWalk(entityRenderState.walkAnimationPos, entityRenderState.walkAnimationSpeed, 3f, 2.5f);
			this.keyframeAnimation2.apply(entity.animationState2, entityRenderState.ageInTicks, 1f);
			// The base setupAnim runs after the keyframes have been applied.
			super.setupAnim(entityRenderState);
		}
	}
}
