/*
 * Draws the Skull Scuttler mob as a keyframe-animated model and redraws it in three conditional
 * layers: a shell texture, an under texture and an emissive hit texture, each shown only when its
 * display procedure returns true. extractRenderState keeps the entity in a field and passes it to
 * the model. The layers, getTextureLocation and setupAnim all read that entity, so they need it to
 * be extracted first. Idle, appear and hide follow entity animation states, and the walk clip
 * always follows walk distance.
 */
package quadania.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import quadania.client.model.Modelskull_scuttler;
import quadania.client.model.animations.skull_scuttlerAnimation;
import quadania.entity.SkullscuttlerEntity;
import quadania.procedures.SkullscuttlerDisplayConditionProcedure;
import quadania.procedures.SkullscuttlershatterDisplayConditionProcedure;
import quadania.procedures.SkullscuttlerunderDisplayConditionProcedure;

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

public class SkullscuttlerRenderer extends MobRenderer<SkullscuttlerEntity, LivingEntityRenderState, Modelskull_scuttler> {
	/**
	 * Holds the entity from the latest extractRenderState call. It is null before any extraction,
	 * which is when getTextureLocation returns helmet.png.
	 */
	private SkullscuttlerEntity entity = null;

	public SkullscuttlerRenderer(EntityRendererProvider.Context context) {
		// 0.8f is the shadow radius passed to MobRenderer, while AnimatedModel wraps the baked
		// layer so the clips animate the drawn parts.
		super(context, new AnimatedModel(context.bakeLayer(Modelskull_scuttler.LAYER_LOCATION)), 0.8f);
		// The shell texture is redrawn in a cutout, no-cull pass only while the shatter procedure
		// returns true for the stored entity.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskull_scuttler>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skull_scuttler.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (SkullscuttlershatterDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
				}
			}
		});
		// This layer draws the under texture with the same render type, gated by its own under
		// procedure.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskull_scuttler>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skull_scuttler_under.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (SkullscuttlerunderDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
				}
			}
		});
		// The hit texture uses the eyes render type, so it draws bright regardless of the light
		// value when its procedure returns true.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskull_scuttler>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/skull_scuttlerhit.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (SkullscuttlerDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SkullscuttlerEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		// Stored so the layer procedures and the texture lookup can query the entity, which
		// LivingEntityRenderState does not carry; the model is given the same entity.
		this.entity = entity;
		if (this.model instanceof SkullscuttlerRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState reusedState) {
		if (this.entity != null) {
			// The path comes from the entity's texture name; for example, skull_scuttler maps to
			// hollow_knight_silkcraft:textures/entities/skull_scuttler.png.
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/" + this.entity.getTexture() + ".png");
		} else {
			return ResourceLocation.parse("hollow_knight_silkcraft:textures/entities/helmet.png");
		}
	}

	private static final class AnimatedModel extends Modelskull_scuttler {
		private SkullscuttlerEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation walkAnimation;
		private final KeyframeAnimation appearAnimation;
		private final KeyframeAnimation hideeAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			idleAnimation = skull_scuttlerAnimation.idle.bake(root);
			walkAnimation = skull_scuttlerAnimation.walk.bake(root);
			appearAnimation = skull_scuttlerAnimation.appear.bake(root);
			hideeAnimation = skull_scuttlerAnimation.hidee.bake(root);
		}

		public void setEntity(SkullscuttlerEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState reusedState) {
			// Restores each part's default pose first, because the parts are reused every frame
			// and keyframe offsets would otherwise accumulate.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Idle plays only while the entity's animationState0 is started, using ageInTicks at
			// speed 1 for its elapsed time.
			this.idleAnimation.apply(entity.animationState0, reusedState.ageInTicks, 1f);
			// Walk has no gating condition, so its strength alone decides how visible it is.
			// Strength is min(walkAnimationSpeed × 3, 1), so it is 0 when standing still and
			// capped at 1 from a speed of 0.34 up. Its time is walkAnimationPos × 50 × 3.1 ms.
			this.walkAnimation.applyWalk(reusedState.walkAnimationPos, reusedState.walkAnimationSpeed, 3.1f, 3f);
			// Appear and hide follow entity states 2 and 3 and show only while those states are
			// started.
			this.appearAnimation.apply(entity.animationState2, reusedState.ageInTicks, 1f);
			this.hideeAnimation.apply(entity.animationState3, reusedState.ageInTicks, 1f);
			super.setupAnim(reusedState);
		}
	}
}
