/*
 * Builds a winged creature model with a stinger on a 128 by 128 texture and binds its ten named
 * parts to fields. createBodyLayer hangs every named part directly off an empty fullbody root
 * offset to (0, 23, -2), so the constructor looks each one up from fullbody. All named parts
 * except the head carry no cubes of their own and hold rotated cube_r children instead. Those
 * tilts stay fixed while the named part's own rotation remains zero and free to change.
 */
package quadania.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class Modelmossmir extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelmossmir"), "main");
	public final ModelPart fullbody;
	public final ModelPart stinger;
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart arm1;
	public final ModelPart arm2;
	public final ModelPart wing4;
	public final ModelPart wing1;
	public final ModelPart wing2;
	public final ModelPart wing3;

	/**
	 * Every lookup goes through fullbody because each named part was added there; a name that
	 * differs from createBodyLayer makes getChild fail.
	 */
	public Modelmossmir(ModelPart root) {
		super(root);
		this.fullbody = root.getChild("fullbody");
		this.stinger = this.fullbody.getChild("stinger");
		this.body = this.fullbody.getChild("body");
		this.head = this.fullbody.getChild("head");
		this.arm1 = this.fullbody.getChild("arm1");
		this.arm2 = this.fullbody.getChild("arm2");
		this.wing4 = this.fullbody.getChild("wing4");
		this.wing1 = this.fullbody.getChild("wing1");
		this.wing2 = this.fullbody.getChild("wing2");
		this.wing3 = this.fullbody.getChild("wing3");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		PartDefinition fullbody = partdefinition.addOrReplaceChild("fullbody", CubeListBuilder.create(), PartPose.offset(0.0F, 23.0F, -2.0F));

		PartDefinition stinger = fullbody.addOrReplaceChild("stinger", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// A flat 12 by 12 plane at z 3, tilted 0.1309 rad (7.5 degrees) around x.
		stinger.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 31).addBox(-6.0F, -14.0F, 3.0F, 12.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.1309F, 0.0F, 0.0F));

		PartDefinition body = fullbody.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, 7.0F, 0.0F));

		// The body's two boxes sit on separate children so each gets its own x tilt: this one
		// about 62.5 degrees (1.0908 rad), the next 7.5 degrees.
		body.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(0, 19).addBox(-6.0F, -0.9807F, -5.7054F, 10.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, -15.0F, 1.9F, 1.0908F, 0.0F, 0.0F));

		body.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(29, 0).addBox(-6.5F, -1.9807F, -5.7054F, 11.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, -18.0F, 2.0F, 0.1309F, 0.0F, 0.0F));

		// The head pivot (-19, -11, 2.7) offsets boxes placed far to the right: the main 15-wide
		// box at x 11.5 to 26.5 lands at -7.5 to 7.5, centred on fullbody's axis. Zero-depth boxes
		// here render as flat planes.
		PartDefinition head = fullbody.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 64).addBox(25.0F, -9.0F, -4.0F, 5.0F, 6.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(15, 63).addBox(17.0F, -20.0F, -4.0F, 5.0F, 7.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(0, 64).mirror().addBox(8.0F, -9.0F, -4.0F, 5.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(65, 34).addBox(13.0F, -10.4F, -8.6F, 12.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(74, 2).addBox(11.5F, -13.0F, -8.0F, 15.0F, 13.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(67, 30).addBox(18.5F, -12.4F, -8.1F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(-19.0F, -11.0F, 2.7F));

		// cube_r4 and cube_r5 use the same 5 by 6 plane rotated +30 and -30 degrees (0.5236 rad)
		// around z, the first mirrored, giving a matching pair.
		head.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, 64).mirror().addBox(8.0F, -9.0F, -4.0F, 5.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.0F, -13.0F, 0.0F, 0.0F, 0.0F, 0.5236F));

		head.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(0, 64).addBox(8.0F, -9.0F, -4.0F, 5.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(21.0F, -2.0F, 0.0F, 0.0F, 0.0F, -0.5236F));

		// A flat 18 by 17 plane, tilted 0.0436 rad (2.5 degrees) around x.
		head.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(92, 28).addBox(-9.0F, -15.0F, -4.3F, 18.0F, 17.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(19.0F, 0.0F, -3.0F, -0.0436F, 0.0F, 0.0F));

		PartDefinition arm1 = fullbody.addOrReplaceChild("arm1", CubeListBuilder.create(), PartPose.offset(-4.0F, -8.7F, -4.2F));

		// Both boxes have zero height, so each is a flat 3 by 5 plate; the 65 degree (1.1345 rad)
		// x rotation tips the pair together, and the second plate is mirrored.
		arm1.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(117, 52).addBox(-1.0F, 0.0F, -2.0F, 3.0F, 0.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(117, 52).mirror().addBox(6.0F, 0.0F, -2.0F, 3.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.1F, 0.0F, 1.1345F, 0.0F, 0.0F));

		PartDefinition arm2 = fullbody.addOrReplaceChild("arm2", CubeListBuilder.create(), PartPose.offset(-4.0F, -6.0F, -4.0F));

		// Same layout as arm1, but with 3 by 4 plates whose x starts are 5 units apart instead of
		// 7.
		arm2.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(118, 53).addBox(-0.3F, 0.0F, -2.0F, 3.0F, 0.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(118, 53).mirror().addBox(4.7F, 0.0F, -2.0F, 3.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.3F, 0.0F, 0.0F, 1.1345F, 0.0F, 0.0F));

		// Wings come in pairs that reuse texOffs(0, 50). wing1 and wing4 sit at y -14 with x
		// pivots -6 and 10 and opposite 5 degree tilts. wing2 and wing3 sit higher, at y -22 and
		// -24, with opposite 0.48 rad (about 27.5 degree) tilts. The pair on the negative-x side
		// is mirrored.
		PartDefinition wing4 = fullbody.addOrReplaceChild("wing4", CubeListBuilder.create(), PartPose.offset(10.0F, -14.0F, -1.0F));

		wing4.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(0, 50).addBox(-10.0F, -7.0F, 1.0F, 16.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0873F));

		PartDefinition wing1 = fullbody.addOrReplaceChild("wing1", CubeListBuilder.create(), PartPose.offset(-6.0F, -14.0F, -1.0F));

		wing1.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(0, 50).mirror().addBox(-10.0F, -7.0F, 1.0F, 16.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

		PartDefinition wing2 = fullbody.addOrReplaceChild("wing2", CubeListBuilder.create(), PartPose.offset(-6.0F, -22.0F, 0.0F));

		wing2.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(0, 50).mirror().addBox(-10.0F, -7.0F, 1.0F, 16.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(2.0F, 0.0F, 3.0F, 0.0F, 0.0F, 0.48F));

		PartDefinition wing3 = fullbody.addOrReplaceChild("wing3", CubeListBuilder.create(), PartPose.offset(10.0F, -24.0F, 0.0F));

		wing3.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(0, 50).addBox(-10.0F, -7.0F, 1.0F, 16.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, -0.1F, 3.0F, 0.0F, 0.0F, -0.48F));
		// The shared wing plane at (0, 50) unwraps to 2*(0+16) = 32 by 0+9 = 9 texels, so it ends
		// at (32, 59), inside the 128 by 128 texture.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
        float limbSwing = state.walkAnimationPos;
        float limbSwingAmount = state.walkAnimationSpeed;
        // ageInTicks includes the partial tick, so it changes smoothly between game ticks.
        float ageInTicks = state.ageInTicks;
        float netHeadYaw = state.yRot;
        float headPitch = state.xRot;
    }
	
}
