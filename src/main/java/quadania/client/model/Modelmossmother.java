/*
 * Builds the client-side mesh for a winged creature with a separate cocoon, and exposes its named
 * bones for posing. createBodyLayer builds the part tree, the game bakes it into the ModelPart
 * root passed to the constructor, and the constructor fetches each bone by the same string names.
 * Head, moss, torso, lower body and arms hang under fullbody, and the four wings hang under torso.
 * MotherCocoon sits beside fullbody at the root, so any pose given to fullbody leaves the cocoon
 * where it is. LAYER_LOCATION is the key that names this layer.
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

public class Modelmossmother extends EntityModel<LivingEntityRenderState> {
	/**
	 * The namespace and path plus the layer name "main" form one key. The layer definition and the
	 * baked root must be looked up under this same key, or this mesh is not found.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelmossmother"), "main");
	public final ModelPart fullbody;
	public final ModelPart headmoss;
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart body2;
	public final ModelPart wing3;
	public final ModelPart wing2;
	public final ModelPart wing1;
	public final ModelPart wing4;
	public final ModelPart body3;
	public final ModelPart arm2;
	public final ModelPart arm1;
	public final ModelPart MotherCocoon;

	public Modelmossmother(ModelPart root) {
		super(root);
		// Lookups follow the names and nesting used in createBodyLayer: body2 and the wings are
		// read from torso, not from root. Renaming or reparenting a part there must be matched
		// here, or getChild fails.
		this.fullbody = root.getChild("fullbody");
		this.headmoss = this.fullbody.getChild("headmoss");
		this.head = this.fullbody.getChild("head");
		this.torso = this.fullbody.getChild("torso");
		this.body2 = this.torso.getChild("body2");
		this.wing3 = this.torso.getChild("wing3");
		this.wing2 = this.torso.getChild("wing2");
		this.wing1 = this.torso.getChild("wing1");
		this.wing4 = this.torso.getChild("wing4");
		this.body3 = this.fullbody.getChild("body3");
		this.arm2 = this.fullbody.getChild("arm2");
		this.arm1 = this.fullbody.getChild("arm1");
		this.MotherCocoon = root.getChild("MotherCocoon");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Has no boxes of its own; it lets every body part move with one pose. As in all Minecraft
		// model space, y grows downward.
		PartDefinition fullbody = partdefinition.addOrReplaceChild("fullbody", CubeListBuilder.create(), PartPose.offset(-0.6F, -3.0F, 4.0F));

		PartDefinition headmoss = fullbody.addOrReplaceChild("headmoss", CubeListBuilder.create(), PartPose.offsetAndRotation(3.0F, -1.9F, -9.0F, -0.0436F, 0.0F, 0.0F));

		// A 37 by 33 box with zero depth draws as a flat textured sheet. Its -0.2094 rad (about
		// 12°) tilt adds to the bone's own -0.0436 rad.
		headmoss.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(23, 93).addBox(-20.0F, -33.0F, -1.0F, 37.0F, 33.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.2F, 1.0F, -0.2094F, 0.0F, 0.0F));

		PartDefinition head = fullbody.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offsetAndRotation(1.0F, -2.0F, -9.6F, 0.1309F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(11, 74).addBox(-10.0F, -12.0F, -6.0F, 16.0F, 12.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 33).addBox(-13.0F, -17.0F, -5.0F, 22.0F, 18.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, -3.0F, 3.0F, -0.2094F, 0.0F, 0.0F));

		PartDefinition torso = fullbody.addOrReplaceChild("torso", CubeListBuilder.create(), PartPose.offset(1.0F, 8.0F, -5.0F));

		torso.addOrReplaceChild("body2", CubeListBuilder.create().texOffs(70, 66).addBox(-6.0F, -14.0F, -5.4F, 12.0F, 14.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// fullbody and torso have no rotation, so this pivot in root space is just the sum of
		// offsets: (-5, -13, 5) + (1, 8, -5) + (-0.6, -3, 4) = (-4.6, -8, 4).
		PartDefinition wing3 = torso.addOrReplaceChild("wing3", CubeListBuilder.create(), PartPose.offsetAndRotation(-5.0F, -13.0F, 5.0F, 0.0F, 0.0F, 0.3927F));

		// mirror() flips the UV mapping so this wing reuses wing4's texture region at (78, 36) as
		// a mirror image. mirror(false) clears the flag so later boxes are not flipped. The bone's
		// 0.3927 rad (22.5°) roll minus this child's 0.1745 rad (10°) leaves a net 12.5°.
		wing3.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(78, 36).mirror().addBox(-1.0F, -15.0F, -1.0F, 25.0F, 17.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-18.0F, 17.0F, 1.0F, 0.0F, 0.0F, -0.1745F));

		// The upper wing pair sits at y=-22 on the torso with ±0.3491 rad (20°) roll. wing2's box
		// spans x -2 to 23 and wing1's spans -23 to 2, so the two are mirror images.
		torso.addOrReplaceChild("wing2", CubeListBuilder.create().texOffs(78, 36).addBox(-2.0F, -1.0F, 0.0F, 25.0F, 17.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, -22.0F, 4.0F, 0.0F, 0.0F, -0.3491F));

		torso.addOrReplaceChild("wing1", CubeListBuilder.create().texOffs(78, 36).mirror().addBox(-23.0F, -1.0F, 0.0F, 25.0F, 17.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.0F, -22.0F, 4.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition wing4 = torso.addOrReplaceChild("wing4", CubeListBuilder.create(), PartPose.offsetAndRotation(5.0F, -14.0F, 5.0F, 0.0F, 0.0F, -0.3927F));

		wing4.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(78, 36).addBox(-1.0F, -15.0F, -1.0F, 25.0F, 17.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 14.0F, 1.0F, 0.0F, 0.0F, 0.1745F));

		PartDefinition body3 = fullbody.addOrReplaceChild("body3", CubeListBuilder.create(), PartPose.offsetAndRotation(1.0F, 23.0F, 4.8F, 0.2182F, 0.0F, 0.0F));

		body3.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(85, 0).addBox(-9.4F, -6.0F, -1.0F, 13.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.0F, -4.2F, 1.0F, 0.3054F, 0.0F, 0.0F));

		body3.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(1, 1).addBox(-10.9F, -21.0F, -8.0F, 18.0F, 15.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, -3.0F, 1.0F, 0.3054F, 0.0F, 0.0F));

		PartDefinition arm2 = fullbody.addOrReplaceChild("arm2", CubeListBuilder.create(), PartPose.offset(1.0F, -1.0F, -9.0F));

		arm2.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(-5, 5).addBox(-3.0F, -1.0F, -1.0F, 4.0F, 0.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(-5, 5).mirror().addBox(3.0F, -1.0F, -1.0F, 4.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-2.0F, 4.5F, -3.5F, 0.7854F, 0.0F, 0.0F));

		PartDefinition arm1 = fullbody.addOrReplaceChild("arm1", CubeListBuilder.create(), PartPose.offset(1.0F, -5.0F, -10.0F));

		arm1.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(-5, 5).mirror().addBox(-3.0F, -1.0F, -1.0F, 4.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(-5, 5).addBox(-11.5F, -1.0F, -1.0F, 4.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.0F, 4.0F, -2.5F, 0.7854F, 0.0F, 0.0F));

		// Attached to the root rather than fullbody, so it keeps its place whatever pose fullbody
		// takes. The child's -1.5708 rad (90°) yaw swaps the box's x and z extents of 29 and 30.
		PartDefinition MotherCocoon = partdefinition.addOrReplaceChild("MotherCocoon", CubeListBuilder.create(), PartPose.offset(2.4F, 4.0F, 1.0F));

		MotherCocoon.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(131, 65).addBox(-13.0F, -36.0F, -17.0F, 29.0F, 36.0F, 30.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 20.0F, -3.0F, 0.0F, -1.5708F, 0.0F));

		// Texture offsets are mapped against a 256 by 256 image. The cocoon box at u=131 needs
		// 2×(30+29) = 118 pixels of width and ends at u=249, which is past 128.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Walk position and speed, age and look angles come from the render state the renderer
		// fills each frame, not from the entity object.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
