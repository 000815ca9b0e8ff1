/*
 * Draws the Aknid mob with an animated model, a 0.5 shadow radius and two extra layers. Each
 * frame, extractRenderState copies the entity into the render state and also stores it in this
 * renderer and in the model. getTextureLocation, the conditional glow layer and the model's
 * setupAnim all read that stored entity, so they depend on extractRenderState having run first for
 * the entity being drawn.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelaknid;
import quadania.client.model.animations.aknidAnimation;
import quadania.entity.AknidEntity;
import quadania.procedures.AknidDisplayConditionProcedure;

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

public class AknidRenderer extends MobRenderer<AknidEntity, LivingEntityRenderState, Modelaknid> {
	/**
	 * The entity passed to the last extractRenderState call. One renderer serves every Aknid, so
	 * this always holds the most recently extracted one. It is null until the first extraction.
	 */
	private AknidEntity entity = null;

	public AknidRenderer(EntityRendererProvider.Context context) {
		super(context, new AknidRenderer.AnimatedModel(context.bakeLayer(Modelaknid.LAYER_LOCATION)), 0.5f);
		// Draws the fixed aknid texture over the model with cutout, no-cull rendering on every
		// frame, whatever the entity's state.
		addLayer(new RenderLayer<LivingEntityRenderState, Modelaknid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/aknid.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		// The eyes render type draws this texture emissively. It only appears when
		// AknidDisplayConditionProcedure returns true for the stored entity.
		addLayer(new RenderLayer<LivingEntityRenderState, Modelaknid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/aknidhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				Level world = AknidRenderer.this.entity.level();
				double x = AknidRenderer.this.entity.getX();
				double y = AknidRenderer.this.entity.getY();
				double z = AknidRenderer.this.entity.getZ();
				if (AknidDisplayConditionProcedure.execute(AknidRenderer.this.entity)) {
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
	public void extractRenderState(AknidEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Stored here, after the base extraction, so the texture lookup and the layers later in
		// the same frame see this entity.
		this.entity = entity;

		// The constructor always passes an AnimatedModel, so the model receives the entity and can
		// read its animation states.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		if (entity != null) {
			// The file name comes from the entity. For example, getTexture() returning "aknid"
			// gives hollow_knight_silkcraft:textures/entities/aknid.png.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/aknid.png");
	}

	/**
	 * Matches the living-entity scale hook and shrinks the model uniformly to 90 percent.
	 */
	protected void scale(LivingEntityRenderState renderState, PoseStack poseMatrix) {
		poseMatrix.scale(0.9f, 0.9f, 0.9f);
	}

	/**
	 * Model subclass that bakes the keyframe animations against the same root it renders, and
	 * applies them from the stored entity's animation states.
	 */
	private static final class AnimatedModel extends Modelaknid {
		private AknidEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation attackAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = aknidAnimation.idle.bake(root);
			this.attackAnimation = aknidAnimation.attack.bake(root);
		}

		public void setEntity(AknidEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Resets every part before the animations are applied, so offsets from the previous
			// frame do not pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animationState0 drives the idle clip and animationState1 the attack clip, both timed
			// from ageInTicks at speed 1.
			this.idleAnimation.apply(entity.animationState0, renderState.ageInTicks, 1f);
			this.attackAnimation.apply(entity.animationState1, renderState.ageInTicks, 1f);
			// Runs the base model's setupAnim after the keyframes, so anything it sets is applied
			// on top of them.
			super.setupAnim(renderState);
		}
	}
}
