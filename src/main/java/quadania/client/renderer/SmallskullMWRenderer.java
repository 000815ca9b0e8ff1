/*
 * Draws the small skull mob with the plain Modelsmallskull model, which has no keyframe
 * animations, and a 0.8f shadow radius. One layer draws skull_scuttler.png over the model every
 * frame. The base texture comes from the stored entity's getTexture(), which is captured in
 * extractRenderState.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelsmallskull;
import quadania.entity.SmallskullMWEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class SmallskullMWRenderer extends MobRenderer<SmallskullMWEntity, LivingEntityRenderState, Modelsmallskull> {
	private SmallskullMWEntity entity = null;

	public SmallskullMWRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelsmallskull(context.bakeLayer(Modelsmallskull.LAYER_LOCATION)), 0.8f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelsmallskull>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/skull_scuttler.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int i, LivingEntityRenderState livingEntityRenderState, float limbSwing,
					float limbSwingAmount) {
				// Unconditional layer: the same texture is redrawn over the model every frame with
				// cutout, no back-face culling and no hurt overlay.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, i, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SmallskullMWEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Kept only so that getTextureLocation, which receives just the state, can ask the entity
		// for its texture name.
		this.entity = entity;
	}

	/**
	 * Before any entity is extracted, the fallback is skull_scuttler.png, the same texture the
	 * layer uses.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null)
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skull_scuttler.png");
	}

}
