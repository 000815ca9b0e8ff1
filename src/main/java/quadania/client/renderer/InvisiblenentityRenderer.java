/*
 * Draws the invisible entity with a plain, unanimated model and one extra layer that redraws it in
 * a fixed cutout texture. extractRenderState only records the entity so getTextureLocation can
 * build the base texture path from the entity's texture name.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelinvisibleentity;
import quadania.entity.InvisiblenentityEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class InvisiblenentityRenderer extends MobRenderer<InvisiblenentityEntity, LivingEntityRenderState, Modelinvisibleentity> {
	/**
	 * Latest extracted entity, null until extractRenderState first runs; only getTextureLocation
	 * reads it.
	 */
	private InvisiblenentityEntity entity = null;
	public InvisiblenentityRenderer(EntityRendererProvider.Context context) {
		// The plain model is used directly since nothing here drives keyframe animations; 0.5f is
		// the shadow radius.
		super(context, new Modelinvisibleentity(context.bakeLayer(Modelinvisibleentity.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelinvisibleentity>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/invisibleprojectile.png");
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entitylivingbaseentity, float headYaw, float headPitch) {
					// Cutout with no back-face culling, drawing the fixed texture over the base
					// pass.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}
	
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(InvisiblenentityEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		// Unlike the animated renderers, only the renderer keeps the entity, because the plain
		// model needs nothing from it.
		this.entity = entity;
	}

	/**
	 * Returns the fixed default until an entity is recorded, then the entity's texture name under
	 * textures/entities; ResourceLocation.parse throws if that name is not a valid path.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null)
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + entity.getTexture() + ".png");
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/invisibleprojectile.png");
	}
}
