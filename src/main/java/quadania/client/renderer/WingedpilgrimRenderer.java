/*
 * Draws the winged pilgrim mob with two keyframe animations, a base layer and one glowing layer.
 * extractRenderState runs before drawing and stores the entity in both the renderer and the model,
 * because the render state carries no reference to it. getTextureLocation, the glowing layer and
 * setupAnim read that stored entity. The glowing layer draws only when
 * WingedpilgrimhitDisplayConditionProcedure returns true for it.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelwingedpilgrim;
import quadania.client.model.animations.wingedpilgrimAnimation;
import quadania.entity.WingedpilgrimEntity;
import quadania.procedures.WingedpilgrimhitDisplayConditionProcedure;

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

public class WingedpilgrimRenderer
		extends
			MobRenderer<WingedpilgrimEntity, LivingEntityRenderState, Modelwingedpilgrim> {
	/**
	 * Set by extractRenderState for each entity about to be drawn, and null before the first call.
	 */
	private WingedpilgrimEntity entity = null;
	public WingedpilgrimRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius. No scale override is present, so the model keeps its baked
		// size.
		super(context, new AnimatedModel(context.bakeLayer(Modelwingedpilgrim.LAYER_LOCATION)), 0.5f);
		// Layers draw in the order they are added, so this unconditional base redraw comes before
		// the conditional glowing layer.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelwingedpilgrim>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/wingedpilgrim.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource,
					int packedLight, LivingEntityRenderState entityState, float headYaw,
					float headPitch) {
				VertexConsumer vertexConsumer = bufferSource
						.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight,
						OverlayTexture.NO_OVERLAY);
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelwingedpilgrim>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/wingedpilgrimhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource,
					int packedLight, LivingEntityRenderState entityState, float headYaw,
					float headPitch) {
				Level world = WingedpilgrimRenderer.this.entity.level();
				double x = WingedpilgrimRenderer.this.entity.getX();
				double y = WingedpilgrimRenderer.this.entity.getY();
				double z = WingedpilgrimRenderer.this.entity.getZ();
				// The glowing texture is drawn only while the procedure returns true for the
				// entity stored by extractRenderState.
				if (WingedpilgrimhitDisplayConditionProcedure
						.execute(WingedpilgrimRenderer.this.entity)) {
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
	public void extractRenderState(WingedpilgrimEntity entity, LivingEntityRenderState state,
			float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Stored after super so the layers and getTextureLocation, which see only the state, can
		// reach the entity.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Before any extraction the fixed wingedpilgrim.png is used. Afterwards the file name
		// comes from getTexture().
		if (this.entity != null) {
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/"
					+ this.entity.getTexture() + ".png");
		}

		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/wingedpilgrim.png");
	}

	/**
	 * Model subclass that poses the parts from the entity's idle and attack animation states.
	 */
	private static final class AnimatedModel extends Modelwingedpilgrim {
		private WingedpilgrimEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = wingedpilgrimAnimation.idle.bake(root);
			this.keyframeAnimation1 = wingedpilgrimAnimation.attack.bake(root);
		}

		public void setEntity(WingedpilgrimEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resets every part to its default pose, so the keyframe transforms of earlier frames
			// do not accumulate.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Requires setEntity to have been called. Idle is applied before attack, both on the
			// reset pose and both at speed 1f.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			// The parent's setupAnim runs after both keyframe animations have posed the parts.
			super.setupAnim(state);
		}
	}
}
