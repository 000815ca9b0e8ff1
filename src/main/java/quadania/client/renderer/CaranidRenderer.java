/*
 * Renders the Caranid mob with an animated model, a 0.5 shadow radius and three conditional
 * layers. Each layer asks its own procedure whether to draw: a normal look, an angry look (both
 * cutout) and an emissive hit look. extractRenderState copies the entity into the render state and
 * stores it in this renderer and in the model. The layers, getTextureLocation and setupAnim read
 * that stored entity in the same frame, so extraction has to happen first.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelcaranid;
import quadania.client.model.animations.caranidAnimation;
import quadania.entity.CaranidEntity;
import quadania.procedures.CaranidangryDisplayConditionProcedure;
import quadania.procedures.CaranidhitDisplayConditionProcedure;
import quadania.procedures.CaranidnormalDisplayConditionProcedure;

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

public class CaranidRenderer extends MobRenderer<CaranidEntity, LivingEntityRenderState, Modelcaranid> {
	/**
	 * The entity from the most recent extractRenderState call, shared by every Caranid this
	 * renderer draws. It is null before the first extraction.
	 */
	private CaranidEntity entity = null;

	public CaranidRenderer(EntityRendererProvider.Context context) {
		super(context, new CaranidRenderer.AnimatedModel(context.bakeLayer(Modelcaranid.LAYER_LOCATION)), 0.5f);
		// The normal look. It is drawn with cutout, no-cull rendering only when
		// CaranidnormalDisplayConditionProcedure accepts the stored entity.
		addLayer(new RenderLayer<LivingEntityRenderState, Modelcaranid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/caranid.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				Level world = CaranidRenderer.this.entity.level();
				double x = CaranidRenderer.this.entity.getX();
				double y = CaranidRenderer.this.entity.getY();
				double z = CaranidRenderer.this.entity.getZ();
				if (CaranidnormalDisplayConditionProcedure.execute(CaranidRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
		// The angry look. Same render type as the normal layer, gated by
		// CaranidangryDisplayConditionProcedure. If both procedures return true, both textures are
		// drawn, the angry one after the normal one.
		addLayer(new RenderLayer<LivingEntityRenderState, Modelcaranid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/caranidangry.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				Level world = CaranidRenderer.this.entity.level();
				double x = CaranidRenderer.this.entity.getX();
				double y = CaranidRenderer.this.entity.getY();
				double z = CaranidRenderer.this.entity.getZ();
				if (CaranidangryDisplayConditionProcedure.execute(CaranidRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
		// The hit look uses RenderType.eyes, so it is drawn emissively, and only when
		// CaranidhitDisplayConditionProcedure accepts the entity.
		addLayer(new RenderLayer<LivingEntityRenderState, Modelcaranid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/caranidhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				Level world = CaranidRenderer.this.entity.level();
				double x = CaranidRenderer.this.entity.getX();
				double y = CaranidRenderer.this.entity.getY();
				double z = CaranidRenderer.this.entity.getZ();
				if (CaranidhitDisplayConditionProcedure.execute(CaranidRenderer.this.entity)) {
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
	public void extractRenderState(CaranidEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Stored after the base extraction so the three layer checks and the texture lookup all
		// use the entity now being drawn.
		this.entity = entity;

		// The constructor always installs an AnimatedModel, so the model receives the entity whose
		// animation states it applies.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		if (entity != null) {
			// The path takes its file name from the entity. For example, getTexture() returning
			// "caranid" gives hollow_knight_silkcraft:textures/entities/caranid.png. Before any
			// entity has been extracted, the caranidbase texture below is used instead.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/caranidbase.png");
	}

	/**
	 * Living-entity scale hook. It draws the model uniformly at 90 percent size.
	 */
	protected void scale(LivingEntityRenderState renderState, PoseStack poseMatrix) {
		poseMatrix.scale(0.9f, 0.9f, 0.9f);
	}

	/**
	 * Model subclass with three baked keyframe animations, each bound to the parts of the same
	 * root the model renders.
	 */
	private static final class AnimatedModel extends Modelcaranid {
		private CaranidEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation attackAnimation;
		private final KeyframeAnimation alertAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = caranidAnimation.idle.bake(root);
			this.attackAnimation = caranidAnimation.attack.bake(root);
			this.alertAnimation = caranidAnimation.alert.bake(root);
		}

		public void setEntity(CaranidEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Clears every part's pose first, so keyframe offsets from the previous frame are not
			// added again.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Three animation states select three clips: animationState0 for idle, animationState1
			// for attack and animationState2 for alert. All are timed from ageInTicks at speed 1,
			// and when several run together their changes combine on the same parts in this order.
			this.idleAnimation.apply(entity.animationState0, renderState.ageInTicks, 1f);
			this.attackAnimation.apply(entity.animationState1, renderState.ageInTicks, 1f);
			this.alertAnimation.apply(entity.animationState2, renderState.ageInTicks, 1f);
			// The base model's setupAnim runs after all three clips have been applied.
			super.setupAnim(renderState);
		}
	}
}
