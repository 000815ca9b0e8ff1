/*
 * Draws the Skull Brute mob as a keyframe-animated model scaled up by 1.3. Three conditional
 * layers redraw the same model with a shell texture, an under texture and an emissive hit texture,
 * each gated by its own display procedure. extractRenderState stores the entity in a field and
 * passes it to the model. The layers, the texture lookup and setupAnim read that entity, so
 * extraction must come before rendering. Idle, appear and hide clips follow entity animation
 * states, while walk and charge follow walk distance when their procedures allow.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelskull_brute;
import quadania.client.model.animations.skull_bruteAnimation;
import quadania.entity.SkullbruteEntity;
import quadania.procedures.SkullbruteDisplayConditionProcedure;
import quadania.procedures.SkullbrutechargePlaybackConditionProcedure;
import quadania.procedures.SkullbrutelayerDisplayConditionProcedure;
import quadania.procedures.SkullbruteshatterDisplayConditionProcedure;
import quadania.procedures.SkullbrutewalkPlaybackConditionProcedure;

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

public class SkullbruteRenderer extends MobRenderer<SkullbruteEntity, LivingEntityRenderState, Modelskull_brute> {
	/**
	 * Holds the last entity passed to extractRenderState. It is null before the first extraction,
	 * and getTextureLocation falls back to helmet.png in that case.
	 */
	private SkullbruteEntity entity = null;

	public SkullbruteRenderer(EntityRendererProvider.Context context) {
		// 1.2f is the shadow radius given to MobRenderer. The scale override below does not change
		// this value.
		super(context, new AnimatedModel(context.bakeLayer(Modelskull_brute.LAYER_LOCATION)), 1.2f);
		// Redraws the model with skull_brute.png in a cutout, no-cull pass, but only while the
		// layer procedure returns true for the stored entity.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskull_brute>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skull_brute.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (SkullbrutelayerDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
				}
			}
		});
		// Gated by the shatter procedure, this draws the under texture with the same cutout,
		// no-cull settings as the layer before it.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskull_brute>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skullbruteunder.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (SkullbruteshatterDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
				}
			}
		});
		// This hit overlay uses the eyes render type, so when the procedure returns true it shows
		// bright whatever the light level.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskull_brute>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skull_brutehit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (SkullbruteDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	/**
	 * A plain living state is enough here, because entity-specific data reaches the layers and the
	 * model through the stored entity field instead.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SkullbruteEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		// Setting this before rendering lets the layer conditions and getTextureLocation see the
		// current mob, and the model receives the same reference for its animation states.
		this.entity = entity;
		if (this.model instanceof SkullbruteRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState reusedState) {
		if (this.entity != null) {
			// The texture name returned by the entity picks the file; for example, a name of
			// skull_brute resolves to textures/entities/skull_brute.png under the
			// hollow_knight_silkcraft namespace.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + this.entity.getTexture() + ".png");
		} else {
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/helmet.png");
		}
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scales the model by 1.3 on every axis, so a part modelled one block tall draws 1.3
		// blocks tall, and every layer drawn with it is scaled alike.
		poseStack.scale((float) 1.3, (float) 1.3, (float) 1.3);
	}

	private static final class AnimatedModel extends Modelskull_brute {
		private SkullbruteEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation walkAnimation;
		private final KeyframeAnimation chargeAnimation;
		private final KeyframeAnimation appearAnimation;
		private final KeyframeAnimation hideeAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			idleAnimation = skull_bruteAnimation.idle.bake(root);
			walkAnimation = skull_bruteAnimation.walk.bake(root);
			chargeAnimation = skull_bruteAnimation.charge.bake(root);
			appearAnimation = skull_bruteAnimation.appear.bake(root);
			hideeAnimation = skull_bruteAnimation.hidee.bake(root);
		}

		public void setEntity(SkullbruteEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState reusedState) {
			// Resets every part to its default pose so that this frame's keyframes start clean
			// instead of adding to last frame's offsets.
			root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(entity.animationState0, reusedState.ageInTicks, 1f);
			// The walk clip plays only when its procedure allows. Time is walkAnimationPos × 50 ×
			// 2.5 ms and strength is min(walkAnimationSpeed × 2.5, 1), so a walk speed of 0.3
			// gives 0.75 strength.
			if (SkullbrutewalkPlaybackConditionProcedure.execute(entity))
				this.walkAnimation.applyWalk(reusedState.walkAnimationPos, reusedState.walkAnimationSpeed, 2.5f, 2.5f);
			// Charge runs at the same time rate as walk but with a strength of speed × 1.5, so 0.3
			// gives 0.45. When both procedures are true, both clips are laid on the pose.
			if (SkullbrutechargePlaybackConditionProcedure.execute(entity))
				this.chargeAnimation.applyWalk(reusedState.walkAnimationPos, reusedState.walkAnimationSpeed, 2.5f, 1.5f);
			// Appear and hide are driven by entity animation states 3 and 4 and play only while
			// those states are started.
			this.appearAnimation.apply(entity.animationState3, reusedState.ageInTicks, 1f);
			this.hideeAnimation.apply(entity.animationState4, reusedState.ageInTicks, 1f);
			super.setupAnim(reusedState);
		}
	}
}
