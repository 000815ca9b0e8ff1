/*
 * Renders the large skull mob with a Modellargeskull scaled by 1.3 and a 1.2 shadow radius, then
 * draws one extra layer that repaints the same model with a fixed skull_brute texture. Each frame
 * extractRenderState records the entity, and getTextureLocation later reads that record to build
 * the base texture path, so the texture choice depends on extraction running first.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modellargeskull;
import quadania.entity.LargeskullMWEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class LargeskullMWRenderer extends MobRenderer<LargeskullMWEntity, LivingEntityRenderState, Modellargeskull> {
	/**
	 * Holds the last entity passed to extractRenderState; it stays null until the first
	 * extraction, and while it is null getTextureLocation falls back to the fixed skull_brute
	 * path.
	 */
	private LargeskullMWEntity entity = null;

	public LargeskullMWRenderer(EntityRendererProvider.Context context) {
		super(context, new Modellargeskull(context.bakeLayer(Modellargeskull.LAYER_LOCATION)), 1.2f);
		// The layer uses the cutout, no-backface-culling render type with no damage overlay and
		// the light value handed in, so the second pass is lit like the base model.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modellargeskull>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skull_brute.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(LargeskullMWEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// With a stored entity, getTexture() is placed between the folder prefix and ".png", so a
		// value of name resolves to hollow_knight_silkcraft:textures/entities/name.png.
		if (this.entity != null)
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + this.entity.getTexture() + ".png");
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skull_brute.png");
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// A uniform factor of 1.3 makes the model 30% larger on every axis before it is drawn.
		poseStack.scale(1.3f, 1.3f, 1.3f);
	}
}
