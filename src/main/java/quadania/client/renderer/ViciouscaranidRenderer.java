/*
 * Draws the vicious caranid mob with an animated model scaled by 1.2, a texture chosen from the
 * entity, and four layers drawn on top. extractRenderState runs before drawing and stores the
 * entity in both this renderer and its model, because LivingEntityRenderState carries no reference
 * to it. The layers, getTextureLocation and setupAnim all read that stored entity. Two layers use
 * cutout rendering and two use the eyes render type, and three of the four draw only when their
 * display-condition procedure returns true for the stored entity.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelvicious_caranid;
import quadania.client.model.animations.vicious_caranidAnimation;
import quadania.entity.ViciouscaranidEntity;
import quadania.procedures.ViciouscaranidhitDisplayConditionProcedure;
import quadania.procedures.ViciouscaranidtailDisplayConditionProcedure;
import quadania.procedures.ViciouscaranidtailhitDisplayConditionProcedure;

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

public class ViciouscaranidRenderer
		extends
			MobRenderer<ViciouscaranidEntity, LivingEntityRenderState, Modelvicious_caranid> {
	/**
	 * Last entity passed to extractRenderState, and null until the first call. One renderer serves
	 * every caranid, so each call overwrites it with the entity about to be drawn.
	 */
	private ViciouscaranidEntity entity = null;
	public ViciouscaranidRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius given to MobRenderer. The model is the AnimatedModel subclass,
		// so setupAnim can read the entity's animation states.
		super(context, new AnimatedModel(context.bakeLayer(Modelvicious_caranid.LAYER_LOCATION)), 0.5f);
		// Layers draw in the order they are added, so this unconditional base texture goes first
		// and the conditional overlays land on top of it.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelvicious_caranid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/vicious_caranid.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource,
					int packedLight, LivingEntityRenderState entityState, float headYaw,
					float headPitch) {
				// entityCutoutNoCull skips fully transparent pixels and keeps back faces. The
				// model is drawn with the given light and no hurt overlay.
				VertexConsumer vertexConsumer = bufferSource
						.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight,
						OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelvicious_caranid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/vicious_caranidtail.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource,
					int packedLight, LivingEntityRenderState entityState, float headYaw,
					float headPitch) {
				Level world = ViciouscaranidRenderer.this.entity.level();
				double x = ViciouscaranidRenderer.this.entity.getX();
				double y = ViciouscaranidRenderer.this.entity.getY();
				double z = ViciouscaranidRenderer.this.entity.getZ();
				// The tail texture is drawn only while this procedure returns true for the entity
				// stored by extractRenderState.
				if (ViciouscaranidtailDisplayConditionProcedure
						.execute(ViciouscaranidRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource
							.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight,
							OverlayTexture.NO_OVERLAY);
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelvicious_caranid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/vicious_caranidhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource,
					int packedLight, LivingEntityRenderState entityState, float headYaw,
					float headPitch) {
				Level world = ViciouscaranidRenderer.this.entity.level();
				double x = ViciouscaranidRenderer.this.entity.getX();
				double y = ViciouscaranidRenderer.this.entity.getY();
				double z = ViciouscaranidRenderer.this.entity.getZ();
				if (ViciouscaranidhitDisplayConditionProcedure
						.execute(ViciouscaranidRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource
							.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight,
							OverlayTexture.NO_OVERLAY);
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelvicious_caranid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/vicious_caranidtailhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource,
					int packedLight, LivingEntityRenderState entityState, float headYaw,
					float headPitch) {
				Level world = ViciouscaranidRenderer.this.entity.level();
				double x = ViciouscaranidRenderer.this.entity.getX();
				double y = ViciouscaranidRenderer.this.entity.getY();
				double z = ViciouscaranidRenderer.this.entity.getZ();
				// Same as the layer above, but gated by the tail-hit procedure, so each glowing
				// texture can show on its own.
				if (ViciouscaranidtailhitDisplayConditionProcedure
						.execute(ViciouscaranidRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource
							.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight,
							OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ViciouscaranidEntity entity, LivingEntityRenderState state,
			float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Stored after super so that getTextureLocation and the layers, which receive only the
		// render state, can still reach the entity.
		this.entity = entity;
		// The constructor always builds an AnimatedModel, so this branch runs and passes the
		// entity on for setupAnim.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// The entity is null only before the first extractRenderState call, and then the fixed
		// base texture is used. Otherwise the path is built from getTexture(): a value of
		// "vicious_caranid" gives textures/entities/vicious_caranid.png, the same file as the
		// fallback.
		if (this.entity != null) {
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/"
					+ this.entity.getTexture() + ".png");
		}

		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/vicious_caranid.png");
	}

	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// A uniform 1.2 factor makes the model 20% larger on every axis.
		poseStack.scale(1.2f, 1.2f, 1.2f);
	}

	private static final class AnimatedModel extends Modelvicious_caranid {
		private ViciouscaranidEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		public AnimatedModel(ModelPart root) {
			super(root);
			// bake binds each animation definition to this model's parts once, so setupAnim only
			// has to apply it.
			this.keyframeAnimation0 = vicious_caranidAnimation.attack.bake(root);
			this.keyframeAnimation1 = vicious_caranidAnimation.idle.bake(root);
		}

		public void setEntity(ViciouscaranidEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part goes back to its default pose first. Without this, keyframe transforms
			// from earlier frames would stack up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Reads the entity directly, so setEntity must have run before this. The attack
			// animation is applied first and idle second, both on the reset pose.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			// The 1.2f speed makes idle advance 1.2 times as fast as attack: 10 ticks of age move
			// idle on by 12.
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.2f);
			// The parent's setupAnim runs last, after the keyframe poses are in place.
			super.setupAnim(state);
		}
	}
}
