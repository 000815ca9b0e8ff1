/*
 * Draws the chapelmaid mob with a keyframe-animated model plus one extra texture layer. Each
 * frame, extractRenderState stores the entity in the renderer and in the model. setupAnim then
 * reads that entity's three animation states, and getTextureLocation reads its texture name, so
 * extraction must come before both for the same entity.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelchapelmaid;
import quadania.client.model.animations.chapelmaidAnimation;
import quadania.entity.ChapelmaidEntity;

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

public class ChapelmaidRenderer extends MobRenderer<ChapelmaidEntity, LivingEntityRenderState, Modelchapelmaid> {
	/**
	 * Holds the entity from the most recent extractRenderState call. It is null until that first
	 * call, and the texture lookup then falls back to the fixed chapelmaid texture.
	 */
	private ChapelmaidEntity entity = null;

	public ChapelmaidRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius. The animated subclass is used so that extractRenderState
		// can hand the entity to the model.
		super(context, new AnimatedModel(context.bakeLayer(Modelchapelmaid.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelchapelmaid>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/chapelmaid.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				// Draws the whole model a second time over the base pass, using the fixed texture
				// with cutout alpha and no back-face culling.
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight,
						OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ChapelmaidEntity entity, LivingEntityRenderState renderState, float partialTicks) {
		super.extractRenderState(entity, renderState, partialTicks);
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		if (entity != null) {
			// Example: if getTexture returns "chapelmaid", this parses to
			// hollow_knight_silkcraft:textures/entities/chapelmaid.png.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/chapelmaid.png");
	}

	private static final class AnimatedModel extends Modelchapelmaid {
		private ChapelmaidEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation alertAnimation;
		private final KeyframeAnimation talkAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = chapelmaidAnimation.idle.bake(root);
			this.alertAnimation = chapelmaidAnimation.alert.bake(root);
			this.talkAnimation = chapelmaidAnimation.talk.bake(root);
		}

		public void setEntity(ChapelmaidEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// The animations add offsets to the current pose, so every part is first put back to
			// its default pose; otherwise offsets would build up from frame to frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// setEntity must have run before this. Each animation moves parts only while its own
			// state on the entity is running, and the three stack on the same reset pose.
			this.idleAnimation.apply(entity.animationState0, renderState.ageInTicks, 1.0f);
			this.alertAnimation.apply(entity.animationState1, renderState.ageInTicks, 1.0f);
			this.talkAnimation.apply(entity.animationState2, renderState.ageInTicks, 1.0f);
			super.setupAnim(renderState);
		}
	}
}
