/*
 * Defines a posable 3D model for a living entity as a fixed tree of boxes. createBodyLayer builds
 * the mesh: one fullbody group under the root, twelve named groups under it, and rotated cube_r
 * children that hold most of the geometry. The layer is then baked into a ModelPart tree, and the
 * constructor looks up each named group from that tree by the same string names. setupAnim
 * receives the per-frame render state but moves no part, so every part keeps the pose set in
 * createBodyLayer.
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

public class Modelskarrstalker extends EntityModel<LivingEntityRenderState> {
	/**
	 * The key that names this model's layer; the ModelPart given to the constructor has to be
	 * baked from createBodyLayer's definition for the name lookups below to find their parts.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelskarrstalker"),
			"main");
	/**
	 * Every part field below is a direct child of fullbody, so changing fullbody's pose moves the
	 * whole model with it.
	 */
	public final ModelPart fullbody;
	public final ModelPart sword;
	public final ModelPart hand1;
	public final ModelPart foot1;
	public final ModelPart foot2;
	public final ModelPart leg2;
	public final ModelPart leg1;
	public final ModelPart arm1;
	public final ModelPart arm2;
	public final ModelPart hand2;
	public final ModelPart scarf;
	public final ModelPart body;
	public final ModelPart head;

	public Modelskarrstalker(ModelPart root) {
		super(root);
		// ModelPart.getChild looks parts up by exact name and throws if a name is missing, so any
		// rename in createBodyLayer must be matched here.
		this.fullbody = root.getChild("fullbody");
		// Each lookup is independent and goes by name, so the order of these assignments does not
		// matter.
		this.sword = this.fullbody.getChild("sword");
		this.hand1 = this.fullbody.getChild("hand1");
		this.foot1 = this.fullbody.getChild("foot1");
		this.foot2 = this.fullbody.getChild("foot2");
		this.leg2 = this.fullbody.getChild("leg2");
		this.leg1 = this.fullbody.getChild("leg1");
		this.arm1 = this.fullbody.getChild("arm1");
		this.arm2 = this.fullbody.getChild("arm2");
		this.hand2 = this.fullbody.getChild("hand2");
		this.scarf = this.fullbody.getChild("scarf");
		this.body = this.fullbody.getChild("body");
		this.head = this.fullbody.getChild("head");
	}

	/**
	 * The named groups add no boxes of their own except head; each is an empty pivot, and the
	 * cube_rN children beneath it carry the boxes, their rotations and their texture offsets.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Offsets are in model pixels and relative to the parent's pivot, and the model's Y axis
		// points down, so larger Y values sit lower on the body.
		PartDefinition fullbody = partdefinition.addOrReplaceChild("fullbody", CubeListBuilder.create(), PartPose.offset(0.7F, 2.5F, 1.0F));

		PartDefinition sword = fullbody.addOrReplaceChild("sword", CubeListBuilder.create(), PartPose.offset(-9.0F, 6.0F, -4.0F));

		// The box is 0 wide on X, which makes the sword a flat sheet 13 high and 43 deep rather
		// than a solid block.
		PartDefinition cube_r1 = sword.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(42, 72).addBox(-1.0F, -10.0F, -12.0F, 0.0F, 13.0F, 43.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.3F, -0.5F, 3.0F, 0.2317F, 0.3405F, 0.0786F));

		PartDefinition hand1 = fullbody.addOrReplaceChild("hand1", CubeListBuilder.create(), PartPose.offset(-7.7F, 0.3F, 0.0F));

		// Rotations are in radians: -0.6429 on X tilts this 1x8x1 box by about 37 degrees.
		PartDefinition cube_r2 = hand1.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(1, 1).addBox(-1.0F, -8.0F, -1.0F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 5.2F, -4.0F, -0.6429F, 0.1321F, 0.1741F));

		PartDefinition foot1 = fullbody.addOrReplaceChild("foot1", CubeListBuilder.create(), PartPose.offset(-4.2F, 12.7F, -0.7F));

		// foot1 and foot2 use the same 1x10x1 box but opposite Z tilts, -0.0436 here and +0.0436
		// on foot2, which is about 2.5 degrees each.
		PartDefinition cube_r3 = foot1.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(1, 1).addBox(-1.0F, -10.0F, -1.0F, 1.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1F, 8.8F, -0.3F, 0.0F, 0.0F, -0.0436F));

		PartDefinition foot2 = fullbody.addOrReplaceChild("foot2", CubeListBuilder.create(), PartPose.offset(3.8F, 12.5F, 0.5F));

		PartDefinition cube_r4 = foot2.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(1, 1).addBox(-1.0F, -10.0F, -1.0F, 1.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.2F, 9.0F, -1.5F, 0.0F, 0.0F, 0.0436F));

		PartDefinition leg2 = fullbody.addOrReplaceChild("leg2", CubeListBuilder.create(), PartPose.offset(2.6F, 6.5F, -0.5F));

		// mirror() flips the texture horizontally for the next box, and mirror(false) turns the
		// flag off again so that later boxes on this builder are unaffected. 1.5708 is a quarter
		// turn on X and Z.
		PartDefinition cube_r5 = leg2.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(85, 19).mirror().addBox(-2.0F, -6.0F, -3.5F, 8.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(2.3F, 0.0F, 2.1F, 1.5708F, -0.0873F, 1.5708F));

		PartDefinition leg1 = fullbody.addOrReplaceChild("leg1", CubeListBuilder.create(), PartPose.offset(-3.3F, 6.4F, -0.5F));

		// leg1 uses the opposite signs of leg2 for its Y and Z rotation and no mirror flag, and it
		// takes its texture from a separate region.
		PartDefinition cube_r6 = leg1.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(53, 23).addBox(-3.0F, -6.0F, -3.5F, 8.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.9F, 3.1F, 2.5F, 1.5708F, 0.0873F, -1.5708F));

		PartDefinition arm1 = fullbody.addOrReplaceChild("arm1", CubeListBuilder.create(), PartPose.offset(-2.6F, -1.3F, -0.1F));

		PartDefinition cube_r7 = arm1.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(74, 36).mirror().addBox(-3.0F, -6.0F, -4.0F, 6.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-3.1F, -3.2F, 3.1F, 1.5708F, 0.0F, -0.2618F));

		PartDefinition arm2 = fullbody.addOrReplaceChild("arm2", CubeListBuilder.create(), PartPose.offset(1.4F, -1.0F, -0.6F));

		PartDefinition cube_r8 = arm2.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(97, 32).mirror().addBox(-2.0F, -6.0F, -4.0F, 6.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.9F, -3.9F, 3.2F, 1.5708F, -0.4363F, 0.1309F));

		PartDefinition hand2 = fullbody.addOrReplaceChild("hand2", CubeListBuilder.create(), PartPose.offset(6.8F, -1.1F, 2.3F));

		PartDefinition cube_r9 = hand2.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(1, 1).addBox(-1.0F, -8.0F, -1.0F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.5F, 6.6F, -1.7F, -0.1304F, -0.0114F, -0.0865F));

		// Unlike the other groups, scarf is itself rotated by -0.2182 on X, so both of its
		// children add their own 0.5672 tilt on top of that.
		PartDefinition scarf = fullbody.addOrReplaceChild("scarf", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.3F, -3.2F, -1.0F, -0.2182F, 0.0F, 0.0F));

		PartDefinition cube_r10 = scarf.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(0, 70).addBox(-7.6F, -1.6571F, -4.7223F, 16.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3F, -0.7907F, -0.6164F, 0.5672F, 0.0F, 0.0F));

		// With a height of 0, this box is a flat 21x15 sheet set just under the 3-high scarf
		// block.
		PartDefinition cube_r11 = scarf.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(60, 73).addBox(-9.6F, 0.3429F, -6.7223F, 21.0F, 0.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3F, -0.8907F, -0.8164F, 0.5672F, 0.0F, 0.0F));

		PartDefinition body = fullbody.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.3F, 4.5F, -1.0F));

		// The three body boxes are turned about a quarter turn on X, so a box's depth value runs
		// up and down the torso once rotated.
		PartDefinition cube_r12 = body.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(5, 37).addBox(-2.5F, -5.5902F, -2.7563F, 4.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.5F, 1.8F, 1.5708F, 0.0F, 0.0F));

		PartDefinition cube_r13 = body.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(84, 0).addBox(-2.5F, -6.1448F, 2.6324F, 6.0F, 4.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 0.8F, 1.0F, 1.3526F, 0.0F, 0.0F));

		PartDefinition cube_r14 = body.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(46, 0).addBox(-2.5F, -5.5528F, 3.2424F, 6.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 8.2F, 1.6F, 1.5708F, 0.0F, 0.0F));

		// head is the only group that holds a box directly: a 0-wide plane 9 high and 18 deep,
		// which is drawn before its cube_r children are added.
		PartDefinition head = fullbody.addOrReplaceChild("head", CubeListBuilder.create().texOffs(92, 73).addBox(0.2F, -13.5483F, -15.2392F, 0.0F, 9.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.4F, -6.9F, -0.5F, 0.1745F, 0.0F, 0.0F));

		PartDefinition cube_r15 = head.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(11, 0).addBox(-1.5F, -9.256F, -1.9338F, 4.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3F, 4.1213F, 2.7135F, 1.0036F, 0.0F, 0.0F));

		PartDefinition cube_r16 = head.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(3, 22).addBox(-5.5F, -8.756F, -3.9338F, 10.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.7F, 1.1213F, 4.0135F, 1.0036F, 0.0F, 0.0F));

		PartDefinition cube_r17 = head.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(88, 100).addBox(-4.5F, -9.8189F, -5.44F, 12.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.3F, 1.4213F, -0.5865F, -0.0436F, 0.0F, 0.0F));

		PartDefinition cube_r18 = head.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(1, 99).addBox(-6.0F, -9.0F, -6.701F, 15.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.3F, 1.5213F, 7.0135F, -0.1745F, 0.0F, 0.0F));

		// cube_r19 and cube_r20 share texture offset 46,91 and use opposite quarter turns on Y at
		// X -6.2 and 6.7. Because cube_r19 is mirrored, the same image appears flipped on the two
		// sides of the head.
		PartDefinition cube_r19 = head.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(46, 91).mirror().addBox(-3.1736F, -3.6885F, 0.0695F, 7.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-6.2F, -3.5787F, -2.9865F, -0.2618F, 1.5708F, 0.0F));

		PartDefinition cube_r20 = head.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(46, 91).addBox(-2.8264F, -3.6885F, 0.0695F, 7.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.7F, -3.5787F, -3.9865F, -0.2618F, -1.5708F, 0.0F));

		PartDefinition cube_r21 = head.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(61, 91).addBox(-5.5F, -3.5807F, -0.2129F, 12.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3F, -2.5787F, -6.5865F, -0.7418F, 0.0F, 0.0F));

		PartDefinition cube_r22 = head.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(0, 54).addBox(-6.0F, -8.9226F, -1.9513F, 11.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.7F, 0.1213F, 5.0135F, 0.9599F, 0.0F, 0.0F));

		// Every texOffs region must fit the 128x128 texture. A box covers 2*(depth+width) by
		// depth+height texels: cube_r17 at 88,100 with size 12x5x8 covers 40 by 13, so it ends at
		// exactly u 128 and v 113.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Called for each frame with the entity's render state. No part pose is changed here, so the
	 * pose baked from createBodyLayer is what gets rendered.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;

	}

}
