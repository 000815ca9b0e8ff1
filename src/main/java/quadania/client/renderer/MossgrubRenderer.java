/*
 * Renders the mossgrub mob with an AnimatedModel that combines a keyframe idle animation with a
 * walk-cycle animation, at 0.83 scale with a 0.7 shadow radius. Two layers follow the base pass:
 * one repaints the model with the fixed mossgrub texture, and the other draws a mossgrubhit
 * texture only while MossgrubDisplayConditionProcedure accepts the current entity.
 * extractRenderState stores each entity on both the renderer and the model. The texture lookup,
 * the hit layer and setupAnim all read those stored references, so extraction has to happen first
 * in each frame.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelmossgrub;
import quadania.client.model.animations.mossgrubAnimation;
import quadania.entity.MossgrubEntity;
import quadania.procedures.MossgrubDisplayConditionProcedure;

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

public class MossgrubRenderer extends MobRenderer<MossgrubEntity, LivingEntityRenderState, Modelmossgrub> {
	private MossgrubEntity entity = null;

	public MossgrubRenderer(EntityRendererProvider.Context context) {
		// The third argument, 0.7, is the radius of the shadow drawn under the mob.
		super(context, new AnimatedModel(context.bakeLayer(Modelmossgrub.LAYER_LOCATION)), 0.7f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmossgrub>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/mossgrub.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		// This second layer uses the eyes render type, which draws its texture without regard to
		// the surrounding light level, over the earlier passes.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmossgrub>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/mossgrubhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float headYaw, float headPitch) {
				Level world = MossgrubRenderer.this.entity.level();
				double x = MossgrubRenderer.this.entity.getX();
				double y = MossgrubRenderer.this.entity.getY();
				double z = MossgrubRenderer.this.entity.getZ();
				// The procedure decides each frame from the entity stored by extractRenderState;
				// when it returns false, this layer draws nothing for that frame.
				if (MossgrubDisplayConditionProcedure.execute(MossgrubRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(MossgrubEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// Passes the entity to the model so that setupAnim can reach animationState0; the type
		// check restricts this to the AnimatedModel built in the constructor.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// A stored entity's getTexture() value name becomes
		// hollow_knight_silkcraft:textures/entities/name.png; before any extraction, the fixed
		// mossgrub texture is returned.
		if (this.entity != null)
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + this.entity.getTexture() + ".png");
		return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/mossgrub.png");
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// A uniform factor of 0.83 draws the model at 83% of its size.
		poseStack.scale(0.83f, 0.83f, 0.83f);
	}

	/**
	 * Model subclass that holds the baked idle and walk animations and the entity whose state
	 * drives the idle one.
	 */
	private static final class AnimatedModel extends Modelmossgrub {
		private MossgrubEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation walkAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Both definitions are baked against the same root once, so setupAnim only applies
			// them to this part tree.
			this.idleAnimation = mossgrubAnimation.idle.bake(root);
			this.walkAnimation = mossgrubAnimation.walk.bake(root);
		}

		public void setEntity(MossgrubEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Resetting every part first keeps the offsets from one frame from stacking onto the
			// next.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Idle plays from the entity's animationState0 at the current age in ticks, so it
			// needs setEntity to have been called.
			this.idleAnimation.apply(this.entity.animationState0, renderState.ageInTicks, 1f);
			// Walk is driven by the limb-swing position and speed from the render state rather
			// than an AnimationState, so it blends with idle while the mob moves; 3.7 and 3.5 set
			// how that motion maps onto the walk keyframes.
			this.walkAnimation.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 3.7f, 3.5f);
			super.setupAnim(renderState);
		}
	}
}
