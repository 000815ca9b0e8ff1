/*
 * Draws the smelt shoveller mob with a scaled, keyframe-animated model and two texture layers.
 * Each frame, extractRenderState stores the entity in the renderer and in the nested
 * AnimatedModel. The texture lookup, the hit layer and setupAnim all read that stored reference,
 * so extraction has to run before them. setupAnim clears the pose, then applies the entity's
 * started animation states and a walk cycle driven by limb swing. The base layer always draws,
 * while the hit layer draws full-bright only when its display-condition procedure accepts the
 * entity.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelsmelt_shoveller;
import quadania.client.model.animations.smelt_shovellerAnimation;
import quadania.entity.SmeltshovellerEntity;
import quadania.procedures.SmeltshovellerhitDisplayConditionProcedure;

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

public class SmeltshovellerRenderer extends MobRenderer<SmeltshovellerEntity, LivingEntityRenderState, Modelsmelt_shoveller> {
	/**
	 * Holds the last entity passed to extractRenderState. One renderer serves every smelt
	 * shoveller, so this refers to the most recently extracted one.
	 */
	private SmeltshovellerEntity entity = null;

	public SmeltshovellerRenderer(EntityRendererProvider.Context context) {
		// The 0.6f is the shadow radius. The model is the animated subclass so that
		// extractRenderState can hand it the entity.
		super(context, new AnimatedModel(context.bakeLayer(Modelsmelt_shoveller.LAYER_LOCATION)), 0.6f);
		// Redraws the whole model on every frame with the fixed base texture, in cutout mode and
		// without back-face culling.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelsmelt_shoveller>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/smelt_shoveller.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		// This overlay uses the eyes render type, which ignores scene lighting, so the hit texture
		// glows over the body while the condition holds.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelsmelt_shoveller>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/smelt_shovellerhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float limbSwing, float limbSwingAmount) {
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				Level world = entity.level();
				// The procedure decides on each frame; when it returns false, nothing of this
				// layer is drawn.
				if (SmeltshovellerhitDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(this.LAYER_TEXTURE));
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
	public void extractRenderState(SmeltshovellerEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		// The entity is stored here because the render state carries no entity reference, yet the
		// texture lookup and the layers need it.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// The file name comes from the entity: getTexture() returning "smelt_shoveller" gives
		// hollow_knight_silkcraft:textures/entities/smelt_shoveller.png. The fixed path covers
		// calls made before any entity has been extracted.
		if (this.entity != null) {
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/smelt_shoveller.png");
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// A uniform 1.15 enlarges the model by 15% on each axis.
		poseStack.scale(1.15f, 1.15f, 1.15f);
	}

	/**
	 * Bakes six animations against the model's root parts once, at construction, and applies them
	 * to the entity's animation states on each frame.
	 */
	private static final class AnimatedModel extends Modelsmelt_shoveller {
		private SmeltshovellerEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		private final KeyframeAnimation keyframeAnimation3;
		private final KeyframeAnimation keyframeAnimation4;
		private final KeyframeAnimation keyframeAnimation5;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = smelt_shovellerAnimation.pogohit.bake(root);
			this.keyframeAnimation1 = smelt_shovellerAnimation.attack2.bake(root);
			this.keyframeAnimation2 = smelt_shovellerAnimation.idle.bake(root);
			this.keyframeAnimation3 = smelt_shovellerAnimation.walk.bake(root);
			this.keyframeAnimation4 = smelt_shovellerAnimation.alert.bake(root);
			this.keyframeAnimation5 = smelt_shovellerAnimation.death.bake(root);
		}

		public void setEntity(SmeltshovellerEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe application adds onto part poses, so without this reset the previous
			// frame's offsets would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each apply takes effect only while the matching state has been started on the
			// entity, so pogo hit, attack, idle, alert and death play only when the entity
			// triggers them.
			keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Walk uses no animation state. It runs from limb-swing position and speed, so its
			// strength drops toward zero as the mob stops moving.
			keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 3.1f, 3f);
			keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			// Runs after the keyframes so that the base model's own pose step works on top of
			// them.
			super.setupAnim(state);
		}
	}
}
