/*
 * Draws the pilgrim groveller mob with a keyframe-animated model, an always-on base texture layer
 * and an emissive hit overlay, at 1.2 times model size. Each frame, extractRenderState stores the
 * entity in both the renderer and the model. The hit layer and getTextureLocation read that stored
 * entity. setupAnim poses the parts from the entity's jump and idle states and from the
 * movement-driven walk cycle.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelpilgrim_groveller;
import quadania.client.model.animations.pilgrim_grovellerAnimation;
import quadania.entity.PilgrimgrovellerEntity;
import quadania.procedures.PilgrimgrovellerhitDisplayConditionProcedure;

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

public class PilgrimgrovellerRenderer extends MobRenderer<PilgrimgrovellerEntity, LivingEntityRenderState, Modelpilgrim_groveller> {
	/**
	 * Most recently extracted entity; it stays null until extractRenderState first runs.
	 */
	private PilgrimgrovellerEntity entity = null;

	public PilgrimgrovellerRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 1f, twice that of the other pilgrim renderers here, to fit the
		// larger body.
		super(context, new AnimatedModel(context.bakeLayer(Modelpilgrim_groveller.LAYER_LOCATION)), 1f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpilgrim_groveller>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/pilgrim_groveller.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int pPackedLight, LivingEntityRenderState state, float pYRot, float pXRot) {
				// This first layer has no condition and always redraws the base texture.
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, pPackedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpilgrim_groveller>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/pilgrim_grovellerhit.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int pPackedLight, LivingEntityRenderState state, float pYRot, float pXRot) {
				Level world = PilgrimgrovellerRenderer.this.entity.level();
				double x = PilgrimgrovellerRenderer.this.entity.getX();
				double y = PilgrimgrovellerRenderer.this.entity.getY();
				double z = PilgrimgrovellerRenderer.this.entity.getZ();
				// The hit texture is drawn only while the hit-display procedure returns true for
				// the stored entity, using the eyes render type so world lighting doesn't dim it.
				if (PilgrimgrovellerhitDisplayConditionProcedure.execute(PilgrimgrovellerRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, pPackedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(PilgrimgrovellerEntity entity, LivingEntityRenderState state, float f) {
		super.extractRenderState(entity, state, f);
		// Stored after the super call for use by the hit layer and the texture lookup in this
		// frame.
		this.entity = entity;
		if (model instanceof PilgrimgrovellerRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (this.entity != null) {
			// A reported name such as "pilgrim_groveller" becomes
			// hollow_knight_silkcraft:textures/entities/pilgrim_groveller.png.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + this.entity.getTexture() + ".png");
		}
		// Fallback used only when no entity has been extracted yet.
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/pilgrim_groveller.png");
	}

	private final static class AnimatedModel extends Modelpilgrim_groveller {
		private PilgrimgrovellerEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = pilgrim_grovellerAnimation.jump.bake(root);
			this.keyframeAnimation1 = pilgrim_grovellerAnimation.idle.bake(root);
			this.keyframeAnimation2 = pilgrim_grovellerAnimation.walk.bake(root);
		}

		public void setEntity(PilgrimgrovellerEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Parts are reset to their default pose so this frame's animations start clean.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			// The walk cycle follows the render state's walk position and speed; 3f scales the
			// playback rate and 3.3f scales the strength.
			this.keyframeAnimation2.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 3f, 3.3f);
			super.setupAnim(state);
		}
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scales the model by 1.2 on every axis, so a model two blocks tall renders 2.4 blocks
		// tall.
		poseStack.scale(1.2f, 1.2f, 1.2f);
	}
}
