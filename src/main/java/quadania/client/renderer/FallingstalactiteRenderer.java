/*
 * Draws a falling stalactite at the model's own size, with no keyframe animation. A single layer
 * redraws the model with a fixed texture when a display-condition procedure accepts the entity.
 * extractRenderState records the entity used by that layer and by the texture lookup, so each
 * frame it must run before rendering.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelfallingstalactite;
import quadania.entity.FallingstalactiteEntity;
import quadania.procedures.FallingstalactiteshowDisplayConditionProcedure;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class FallingstalactiteRenderer extends MobRenderer<FallingstalactiteEntity, LivingEntityRenderState, Modelfallingstalactite> {
	/**
	 * Set by extractRenderState. While it is null, the texture falls back to helmet.png.
	 */
	private FallingstalactiteEntity entity = null;

	public FallingstalactiteRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius passed to MobRenderer.
		super(context, new Modelfallingstalactite(context.bakeLayer(Modelfallingstalactite.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelfallingstalactite>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/fallingstalactite.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The procedure's result alone decides whether this layer is drawn this frame.
				// When drawn, it uses cutout alpha with both faces visible.
				if (FallingstalactiteshowDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelfallingstalactite model = this.getParentModel();
					model.renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(FallingstalactiteEntity entity, LivingEntityRenderState renderState, float partialTicks) {
		super.extractRenderState(entity, renderState, partialTicks);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		if (entity != null) {
			// Example: a texture name of "fallingstalactite" gives
			// hollow_knight_silkcraft:textures/entities/fallingstalactite.png.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/helmet.png");
	}
}
