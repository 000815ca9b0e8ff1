/*
 * Defines the geometry of an entity model drawn from a 128-by-128 texture and exposes its movable
 * parts. createBodyLayer builds a mesh in which one root pivot, fullbody, holds thirteen named
 * pivots, each carrying one to three rotated boxes. Once that definition is baked into a ModelPart
 * tree, its root is passed to the constructor, which looks the pivots up by name and keeps them in
 * public fields. setupAnim is the per-frame hook that receives the render state before the model
 * is drawn.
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

public class Modelskarrscout extends EntityModel<LivingEntityRenderState> {
	/**
	 * Pairs the model's namespace and path with the layer name main. The same key must be used
	 * when registering createBodyLayer and when fetching the baked root for the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelskarrscout"), "main");
	/**
	 * The only direct child of the mesh root. Every other stored part hangs under it, so moving or
	 * rotating it carries the whole figure. The cube_r boxes are not stored and follow whichever
	 * pivot owns them.
	 */
	public final ModelPart fullbody;
	public final ModelPart antenna2;
	public final ModelPart antenna1;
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

	/**
	 * Lookup is by the exact names used in createBodyLayer. Every part except fullbody is fetched
	 * from fullbody rather than root, matching the nesting there. Renaming or re-parenting a part
	 * in one place needs the same change here.
	 */
	public Modelskarrscout(ModelPart root) {
		super(root);
		this.fullbody = root.getChild("fullbody");
		this.antenna2 = this.fullbody.getChild("antenna2");
		this.antenna1 = this.fullbody.getChild("antenna1");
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
	 * Each named pivot is added with an empty CubeListBuilder and holds its geometry in cube_r
	 * children, so a pivot's own pose can be changed without undoing the fixed tilt of its boxes.
	 * Offsets are relative to the parent pivot and rotations are in radians. addOrReplaceChild
	 * replaces any earlier child of the same name.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Model-space y grows downward, so this 7.7 lowers the entire figure. Child offsets add to
		// it: antenna2's pivot sits at y 7.7 + (-14) = -6.3, above the root.
		PartDefinition fullbody = partdefinition.addOrReplaceChild("fullbody", CubeListBuilder.create(), PartPose.offset(0.3F, 7.7F, -0.1F));

		// -0.2618 rad is about -15 degrees of pitch, the same tilt antenna1 uses.
		PartDefinition antenna2 = fullbody.addOrReplaceChild("antenna2", CubeListBuilder.create(), PartPose.offsetAndRotation(-5.0F, -14.0F, -1.0F, -0.2618F, 0.0F, 0.0F));

		// A depth of 0 makes this box a flat 11-by-9 plane. Both antennae draw from the same
		// texture region at (102, 2).
		antenna2.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(102, 2).addBox(-5.9435F, -10.1289F, -1.7516F, 11.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.2F, 3.172F, 3.8725F, -2.1783F, -1.4108F, 2.1693F));

		PartDefinition antenna1 = fullbody.addOrReplaceChild("antenna1", CubeListBuilder.create(), PartPose.offsetAndRotation(4.6F, -13.8F, -0.8F, -0.2618F, 0.0F, 0.0F));

		antenna1.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(102, 2).addBox(-5.9075F, -10.1289F, -2.5219F, 11.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.8F, 2.7942F, 4.5228F, -0.6626F, -1.3565F, 0.6363F));

		PartDefinition hand1 = fullbody.addOrReplaceChild("hand1", CubeListBuilder.create(), PartPose.offset(-7.2F, -2.9F, 0.5F));

		hand1.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(1, 1).addBox(0.0569F, -0.7801F, -0.1309F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.8F, -0.4F, 0.3054F, 0.0F, 1.2654F));

		hand1.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(118, 79).addBox(-0.3F, -9.0F, -2.0F, 0.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, 2.2F, 1.6F, -1.5186F, 0.7212F, -2.349F));

		PartDefinition foot1 = fullbody.addOrReplaceChild("foot1", CubeListBuilder.create(), PartPose.offset(-8.7F, 7.3F, -0.4F));

		foot1.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(1, 1).addBox(-0.2448F, -0.9732F, -1.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 1.0F, 0.5F, 0.0F, 0.0F, 0.2182F));

		PartDefinition foot2 = fullbody.addOrReplaceChild("foot2", CubeListBuilder.create(), PartPose.offset(7.3F, 8.3F, 0.5F));

		foot2.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(1, 1).addBox(-0.5751F, -1.3961F, -1.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 1.0F, 0.6F, 0.0F, 0.0F, -0.3491F));

		PartDefinition leg2 = fullbody.addOrReplaceChild("leg2", CubeListBuilder.create(), PartPose.offset(1.8F, 7.3F, 0.1F));

		// mirror() flips the texture mapping of the boxes that follow, and mirror(false) resets it
		// so later boxes on this builder are not flipped. 1.5708 rad is a quarter turn, laying the
		// box on its side.
		leg2.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(48, 94).mirror().addBox(-2.0F, -6.0F, -4.0F, 7.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(1.0F, -2.0F, 4.0F, 1.5708F, 0.0F, 0.0873F));

		PartDefinition leg1 = fullbody.addOrReplaceChild("leg1", CubeListBuilder.create(), PartPose.offset(-4.2F, 7.4F, 1.1F));

		leg1.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(48, 118).mirror().addBox(-6.2107F, -1.1958F, -3.6642F, 7.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(1.0F, -2.1F, -1.0F, 1.5708F, 0.0F, -0.1745F));

		PartDefinition arm1 = fullbody.addOrReplaceChild("arm1", CubeListBuilder.create(), PartPose.offset(-3.2F, -2.7F, 2.1F));

		arm1.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(27, 119).addBox(-2.0F, -6.0F, -4.0F, 5.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, -2.0F, 3.0F, 1.5708F, 0.0F, 0.0F));

		PartDefinition arm2 = fullbody.addOrReplaceChild("arm2", CubeListBuilder.create(), PartPose.offset(0.8F, -1.7F, 1.1F));

		arm2.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(27, 119).mirror().addBox(-2.0F, -6.0F, -4.0F, 5.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(2.0F, -3.0F, 4.0F, 1.5708F, 0.0F, 0.0F));

		PartDefinition hand2 = fullbody.addOrReplaceChild("hand2", CubeListBuilder.create(), PartPose.offset(4.9F, -3.1F, 0.6F));

		hand2.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(1, 1).addBox(-0.413F, -1.3237F, 0.0406F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.9F, 0.4F, -0.5F, 0.3054F, 0.0F, -1.309F));

		hand2.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(118, 79).addBox(-1.5F, -9.5F, -2.0F, 0.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.1F, 3.9F, 2.0F, -1.554F, -0.6946F, 2.3502F));

		PartDefinition scarf = fullbody.addOrReplaceChild("scarf", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.2F, -5.7F, 0.1F, 0.0873F, 0.0F, 0.0F));

		scarf.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(72, 57).addBox(-9.0F, -2.1138F, -5.5201F, 17.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.1515F, 1.4695F, 0.5672F, 0.0F, 0.0F));

		// A height of 0 gives a flat 21-by-16 sheet. It shares cube_r13's 0.5672 rad tilt (about
		// 32.5 degrees) and sits 6 units lower on y.
		scarf.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(20, 50).addBox(-11.0F, -5.1742F, -5.2963F, 21.0F, 0.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.1515F, 1.4695F, 0.5672F, 0.0F, 0.0F));

		// The quarter-turn pitch on this pivot rotates all three boxes below it, so their long z
		// extents run roughly vertically in the rendered figure.
		PartDefinition body = fullbody.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.2F, -0.7F, 0.7F, 1.5708F, 0.0F, 0.0F));

		body.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(0, 32).addBox(-2.5F, -4.1281F, -6.5361F, 4.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.4F, 0.0F, -0.1745F, 0.0F, 0.0F));

		body.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(97, 26).addBox(-2.5F, -4.8F, -1.2653F, 6.0F, 4.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 1.4F, 0.0F, -0.0873F, 0.0F, 0.0F));

		body.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(4, 87).addBox(-2.5F, -5.9014F, -0.7423F, 6.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 2.4F, -9.0F, 0.0873F, 0.0F, 0.0F));

		PartDefinition head = fullbody.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.0F, -7.7F, 1.1F, 0.2618F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(64, 2).addBox(-1.5F, -7.8F, -7.0F, 4.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.2F, -0.7033F, 3.9618F, 0.9599F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(51, 20).addBox(-5.5F, -7.0675F, -8.7685F, 12.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.2F, -3.7033F, 4.9618F, 0.9599F, 0.0F, 0.0F));

		// The texture size must match the image the renderer binds, because texOffs coordinates
		// are turned into UVs by dividing by 128 in each direction.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Copies the walk cycle position and speed, the age in ticks, and yRot and xRot from the
	 * render state into locals. No part pose is assigned in this method.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState livingEntity) {
		float limbSwing = livingEntity.walkAnimationPos;
		float limbSwingAmount = livingEntity.walkAnimationSpeed;
		float ageInTicks = livingEntity.ageInTicks;
		float netHeadYaw = livingEntity.yRot;
		float headPitch = livingEntity.xRot;
	}

}
