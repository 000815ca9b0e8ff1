/*
 * Draws the Skulltyrant mob: a model with twelve baked keyframe animations, scaled up 1.7 times,
 * plus four texture layers that are each drawn only when a display-condition procedure returns
 * true for the entity. extractRenderState stores the entity in the renderer and in the animated
 * model. The layers, getTextureLocation and setupAnim all read that stored entity, so extraction
 * has to happen before rendering in the same frame. The base texture path is built from the
 * entity's getTexture() result.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelskulltryrant;
import quadania.client.model.animations.skulltryrantAnimation;
import quadania.entity.SkulltyrantEntity;
import quadania.procedures.SkulltyranthitDisplayConditionProcedure;
import quadania.procedures.SkulltyrantnoeyestextureDisplayConditionProcedure;
import quadania.procedures.SkulltyrantnormaltextureDisplayConditionProcedure;
import quadania.procedures.SkulltyrantskullshatteredDisplayConditionProcedure;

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

public class SkulltyrantRenderer
		extends
			MobRenderer<SkulltyrantEntity, LivingEntityRenderState, Modelskulltryrant> {
	/**
	 * Most recently extracted entity, read by every layer and by getTextureLocation; null until
	 * the first extractRenderState call. One renderer draws every Skulltyrant, so this holds
	 * whichever one was extracted last.
	 */
	private SkulltyrantEntity entity = null;

	public SkulltyrantRenderer(EntityRendererProvider.Context context) {
		// The model is the AnimatedModel subclass so that extractRenderState can hand it the
		// entity; 0.5f is the shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelskulltryrant.LAYER_LOCATION)),
				0.5f);
		// Layers run in the order added, after the base model pass, and each draws the whole
		// parent model again with its own texture, using the same pose and packed light i.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskulltryrant>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skulltyrant.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int i,
					LivingEntityRenderState livingEntityRenderState, float limbSwing,
					float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Drawn only when this procedure returns true for the stored entity; otherwise the
				// layer adds nothing this frame.
				if (SkulltyrantnormaltextureDisplayConditionProcedure.execute(entity)) {
					// entityCutoutNoCull discards fully transparent texels and does not cull back
					// faces, so only the opaque parts of the layer texture cover the base model.
					VertexConsumer vertexConsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// NO_OVERLAY means this layer never gets the red hurt tint or white flash that
					// the base pass can receive.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, i,
							OverlayTexture.NO_OVERLAY);
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskulltryrant>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skulltyrantnoeyes.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int i,
					LivingEntityRenderState livingEntityRenderState, float limbSwing,
					float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Same gating as the normal-texture layer, but with the no-eyes procedure and
				// texture.
				if (SkulltyrantnoeyestextureDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, i,
							OverlayTexture.NO_OVERLAY);
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskulltryrant>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skulltyranthit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int i,
					LivingEntityRenderState livingEntityRenderState, float limbSwing,
					float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (SkulltyranthitDisplayConditionProcedure.execute(entity)) {
					// RenderType.eyes draws the hit texture at full brightness regardless of the
					// light value i, so it shows over the model even in darkness.
					VertexConsumer vertexConsumer = bufferSource
							.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, i,
							OverlayTexture.NO_OVERLAY);
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskulltryrant>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skulltyrantdeath.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int i,
					LivingEntityRenderState livingEntityRenderState, float limbSwing,
					float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The skull-shattered procedure gates the death texture layer.
				if (SkulltyrantskullshatteredDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, i,
							OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	/**
	 * A plain LivingEntityRenderState is enough because entity-specific data is read from the
	 * stored entity field rather than copied into the state.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SkulltyrantEntity entity, LivingEntityRenderState state,
			float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Saved because the layers and getTextureLocation receive only the render state, not the
		// entity.
		this.entity = entity;
		// The pattern match gives access to setEntity; the animated model needs the entity to read
		// its twelve animation states.
		if (this.model instanceof SkulltyrantRenderer.AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	/**
	 * Builds the base texture from getTexture(): a value of "skulltyrant" gives
	 * hollow_knight_silkcraft:textures/entities/skulltyrant.png. ResourceLocation.parse throws on
	 * characters not allowed in a path, so getTexture() must return a valid lowercase name.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null)
			return ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture()
							+ ".png");
		// Fallback used before any entity has been extracted.
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/helmet.png");
	}

	@Override
	protected void scale(LivingEntityRenderState livingEntity, PoseStack poseStack) {
		// Uniform 1.7 scale on all three axes, applied to the pose stack before the model and its
		// layers are drawn.
		poseStack.scale(1.7f, 1.7f, 1.7f);
	}

	/**
	 * Model subclass that bakes each keyframe animation definition once against the model root and
	 * replays them every frame from the entity's animation states.
	 */
	private static final class AnimatedModel extends Modelskulltryrant {
		private SkulltyrantEntity entity = null;
		/**
		 * Each field pairs by index with the entity's animationStateN in setupAnim; for example
		 * keyframeAnimation3, baked from death, is driven by animationState3.
		 */
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		private final KeyframeAnimation keyframeAnimation3;
		private final KeyframeAnimation keyframeAnimation4;
		private final KeyframeAnimation keyframeAnimation5;
		private final KeyframeAnimation keyframeAnimation6;
		private final KeyframeAnimation keyframeAnimation7;
		private final KeyframeAnimation keyframeAnimation8;
		private final KeyframeAnimation keyframeAnimation9;
		private final KeyframeAnimation keyframeAnimation10;
		private final KeyframeAnimation keyframeAnimation11;

		public AnimatedModel(ModelPart root) {
			super(root);
			// bake binds each definition to parts of this root, so root must be the same part tree
			// the model was built from.
			this.keyframeAnimation0 = skulltryrantAnimation.roar1.bake(root);
			this.keyframeAnimation1 = skulltryrantAnimation.roar2.bake(root);
			this.keyframeAnimation2 = skulltryrantAnimation.alreadydead.bake(root);
			this.keyframeAnimation3 = skulltryrantAnimation.death.bake(root);
			this.keyframeAnimation4 = skulltryrantAnimation.disguised.bake(root);
			this.keyframeAnimation5 = skulltryrantAnimation.roar1alt.bake(root);
			this.keyframeAnimation6 = skulltryrantAnimation.jump.bake(root);
			this.keyframeAnimation7 = skulltryrantAnimation.charge.bake(root);
			this.keyframeAnimation8 = skulltryrantAnimation.tantrum.bake(root);
			this.keyframeAnimation9 = skulltryrantAnimation.tantrumloop.bake(root);
			this.keyframeAnimation10 = skulltryrantAnimation.idle.bake(root);
			this.keyframeAnimation11 = skulltryrantAnimation.start.bake(root);
		}

		/**
		 * Called from extractRenderState each frame; setupAnim reads entity, so this has to run
		 * before it.
		 */
		public void setEntity(SkulltyrantEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Resetting first clears the previous frame's offsets, since applied animations add
			// onto the current pose and would otherwise pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// All twelve animations are applied every frame at speed 1f using ageInTicks; an
			// animation only moves parts while its AnimationState is started, and when several are
			// started their offsets combine in this order.
			this.keyframeAnimation0.apply(entity.animationState0, renderState.ageInTicks, 1f);
			this.keyframeAnimation1.apply(entity.animationState1, renderState.ageInTicks, 1f);
			this.keyframeAnimation2.apply(entity.animationState2, renderState.ageInTicks, 1f);
			this.keyframeAnimation3.apply(entity.animationState3, renderState.ageInTicks, 1f);
			this.keyframeAnimation4.apply(entity.animationState4, renderState.ageInTicks, 1f);
			this.keyframeAnimation5.apply(entity.animationState5, renderState.ageInTicks, 1f);
			this.keyframeAnimation6.apply(entity.animationState6, renderState.ageInTicks, 1f);
			this.keyframeAnimation7.apply(entity.animationState7, renderState.ageInTicks, 1f);
			this.keyframeAnimation8.apply(entity.animationState8, renderState.ageInTicks, 1f);
			this.keyframeAnimation9.apply(entity.animationState9, renderState.ageInTicks, 1f);
			this.keyframeAnimation10.apply(entity.animationState10, renderState.ageInTicks, 1f);
			this.keyframeAnimation11.apply(entity.animationState11, renderState.ageInTicks, 1f);
			// The base model's own setupAnim runs last, after the keyframe pose is set.
			super.setupAnim(renderState);
		}
	}
}
