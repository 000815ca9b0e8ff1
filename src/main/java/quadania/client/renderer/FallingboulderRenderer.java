/*
 * Draws a falling boulder, scaled by 1.5, with a model that has no keyframe animation. Its one
 * layer redraws the model with a fixed texture only when a display-condition procedure accepts the
 * entity. extractRenderState stores the entity that this layer and the texture lookup read, so it
 * has to run before rendering.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelfallingboulder;
import quadania.entity.FallingboulderEntity;
import quadania.procedures.FallingbouldershowDisplayConditionProcedure;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class FallingboulderRenderer extends MobRenderer<FallingboulderEntity, LivingEntityRenderState, Modelfallingboulder> {
	/**
	 * Set by extractRenderState. While it is null, getTextureLocation returns the helmet texture.
	 */
	private FallingboulderEntity entity = null;

	public FallingboulderRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius passed to MobRenderer.
		super(context, new Modelfallingboulder(context.bakeLayer(Modelfallingboulder.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelfallingboulder>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("hollow_knight_silkcraft:textures/entities/fallingboulder.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityRenderState, float headYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The layer is skipped entirely when the procedure returns false. When it returns
				// true, it is drawn with cutout alpha and no back-face culling.
				if (FallingbouldershowDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelfallingboulder model = this.getParentModel();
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
	public void extractRenderState(FallingboulderEntity entity, LivingEntityRenderState renderState, float partialTicks) {
		super.extractRenderState(entity, renderState, partialTicks);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		if (entity != null) {
			// Example: a texture name of "fallingboulder" gives
			// hollow_knight_silkcraft:textures/entities/fallingboulder.png.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/helmet.png");
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// Scales the model evenly by 1.5, so a one-block part is drawn 1.5 blocks across.
		poseStack.scale(1.5f, 1.5f, 1.5f);
	}
}
