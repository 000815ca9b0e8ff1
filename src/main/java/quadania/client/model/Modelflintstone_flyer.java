/*
 * Builds the geometry of a flying creature model on a 128 by 128 texture and binds the baked parts
 * to fields. createBodyLayer builds the part tree: an empty fullbody root holds the head, joints,
 * limbs and pouches, plus a maintorso group that holds the body and four wings. The constructor
 * must receive the root baked from that definition, because it looks each part up by the same
 * names and nesting. Child offsets are added to their parent's pivot, so moving fullbody or
 * maintorso carries everything under it.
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

public class Modelflintstone_flyer extends EntityModel<LivingEntityRenderState> {
	/**
	 * The layer's key: the namespace and path name this model, and "main" names the layer within
	 * it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelflintstone_flyer"), "main");
	public final ModelPart fullbody;
	public final ModelPart head;
	public final ModelPart armjoint1;
	public final ModelPart armjoint2;
	public final ModelPart maintorso;
	public final ModelPart body;
	public final ModelPart wing1;
	public final ModelPart wing2;
	public final ModelPart wing3;
	public final ModelPart wing4;
	public final ModelPart legjoint1;
	public final ModelPart legjoint2;
	public final ModelPart leg2;
	public final ModelPart arm2;
	public final ModelPart arm1;
	public final ModelPart leg1;
	public final ModelPart pouch1;
	public final ModelPart pouch2;

	/**
	 * Lookups follow the tree from createBodyLayer, so body and the wings come from maintorso, not
	 * fullbody; a name or parent that does not match makes getChild fail. The rotated cube_r
	 * children are not kept as fields and move with their parent part.
	 */
	public Modelflintstone_flyer(ModelPart root) {
		super(root);
		this.fullbody = root.getChild("fullbody");
		this.head = this.fullbody.getChild("head");
		this.armjoint1 = this.fullbody.getChild("armjoint1");
		this.armjoint2 = this.fullbody.getChild("armjoint2");
		this.maintorso = this.fullbody.getChild("maintorso");
		this.body = this.maintorso.getChild("body");
		this.wing1 = this.maintorso.getChild("wing1");
		this.wing2 = this.maintorso.getChild("wing2");
		this.wing3 = this.maintorso.getChild("wing3");
		this.wing4 = this.maintorso.getChild("wing4");
		this.legjoint1 = this.fullbody.getChild("legjoint1");
		this.legjoint2 = this.fullbody.getChild("legjoint2");
		this.leg2 = this.fullbody.getChild("leg2");
		this.arm2 = this.fullbody.getChild("arm2");
		this.arm1 = this.fullbody.getChild("arm1");
		this.leg1 = this.fullbody.getChild("leg1");
		this.pouch1 = this.fullbody.getChild("pouch1");
		this.pouch2 = this.fullbody.getChild("pouch2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Empty root group whose offset (1, -12, 0) shifts every part: armjoint1's pivot (-10, 24,
		// 1), for example, ends up at (-9, 12, 1) in model space.
		PartDefinition fullbody = partdefinition.addOrReplaceChild("fullbody", CubeListBuilder.create(), PartPose.offset(1.0F, -12.0F, 0.0F));

		// The last box has zero depth, so it renders as a flat 12 by 10 plane standing above the
		// head at z 0.5.
		fullbody.addOrReplaceChild("head", CubeListBuilder.create().texOffs(3, 32).addBox(-9.0F, 11.0F, -6.5F, 17.0F, 3.0F, 14.0F, new CubeDeformation(0.0F))
				.texOffs(6, 4).addBox(-6.0F, 0.0F, -5.0F, 11.0F, 13.0F, 11.0F, new CubeDeformation(0.0F))
				.texOffs(112, 17).addBox(-2.5F, -2.0F, -1.5F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(104, 3).addBox(-6.5F, -11.0F, 0.5F, 12.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// mirror() flips this joint's texture so it shares texOffs(86, 0) with armjoint2 as a
		// mirror image; mirror(false) turns flipping off again for any later box in the builder.
		fullbody.addOrReplaceChild("armjoint1", CubeListBuilder.create().texOffs(86, 0).mirror().addBox(2.0F, -10.0F, -3.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-10.0F, 24.0F, 1.0F));

		fullbody.addOrReplaceChild("armjoint2", CubeListBuilder.create().texOffs(86, 0).addBox(-4.0F, -10.0F, -3.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, 24.0F, 1.0F));

		// maintorso shares armjoint1's pivot (-10, 24, 1) and has no cubes of its own, so rotating
		// it swings body and all four wings together about that point.
		PartDefinition maintorso = fullbody.addOrReplaceChild("maintorso", CubeListBuilder.create(), PartPose.offset(-10.0F, 24.0F, 1.0F));

		maintorso.addOrReplaceChild("body", CubeListBuilder.create().texOffs(7, 55).addBox(4.0F, -4.0F, -5.0F, 11.0F, 8.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(94, 37).addBox(5.0F, -12.0F, -4.0F, 9.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// The wings are zero-thickness planes. wing1 and wing2 reach mostly toward negative x from
		// their pivots and are mirrored, while wing3 and wing4 reach toward positive x as the
		// opposite pair.
		maintorso.addOrReplaceChild("wing1", CubeListBuilder.create().texOffs(83, 75).mirror().addBox(-17.0F, -2.0F, -1.0F, 22.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(6.0F, -6.0F, 4.0F));

		maintorso.addOrReplaceChild("wing2", CubeListBuilder.create().texOffs(95, 83).mirror().addBox(-11.0F, -1.0F, -1.0F, 11.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(5.0F, 0.0F, 5.0F));

		maintorso.addOrReplaceChild("wing3", CubeListBuilder.create().texOffs(82, 75).addBox(-1.0879F, -3.0115F, -1.0F, 23.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, -5.0F, 4.0F));

		maintorso.addOrReplaceChild("wing4", CubeListBuilder.create().texOffs(96, 83).addBox(0.0F, -1.0F, -1.0F, 10.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(15.0F, 0.0F, 5.0F));

		fullbody.addOrReplaceChild("legjoint1", CubeListBuilder.create().texOffs(86, 7).addBox(-1.0F, -3.0F, -3.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-5.0F, 31.0F, 2.0F));

		fullbody.addOrReplaceChild("legjoint2", CubeListBuilder.create().texOffs(86, 7).addBox(-1.0F, -3.0F, -3.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(3.0F, 31.0F, 2.0F));

		PartDefinition leg2 = fullbody.addOrReplaceChild("leg2", CubeListBuilder.create(), PartPose.offset(3.0F, 30.0F, 0.0F));

		// The tilt sits on this child, so leg2's own rotation stays zero and any rotation set on
		// leg2 is added on top; 0.0873 rad is about 5 degrees about z.
		leg2.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(112, 113).addBox(0.0F, -1.0F, -2.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.0F, 2.0F, 0.0F, 0.0F, 0.0873F));

		PartDefinition arm2 = fullbody.addOrReplaceChild("arm2", CubeListBuilder.create(), PartPose.offset(10.0F, 21.0F, 1.0F));

		// Tilted about -43 degrees around z (0.7557 rad), with small x and y angles.
		arm2.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(99, 113).addBox(0.0F, -6.0F, -2.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3704F, -1.871F, 0.4015F, 0.1255F, -0.0432F, -0.7557F));

		PartDefinition arm1 = fullbody.addOrReplaceChild("arm1", CubeListBuilder.create(), PartPose.offset(-10.0F, 26.0F, -2.0F));

		// The z angle of 0.726 rad (about 42 degrees) is opposite in sign to arm2's, so the two
		// arms lean to mirrored sides.
		arm1.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(119, 113).addBox(0.1062F, 0.2176F, -0.6711F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, -11.0F, 1.0F, 0.1391F, 0.1511F, 0.726F));

		PartDefinition leg1 = fullbody.addOrReplaceChild("leg1", CubeListBuilder.create(), PartPose.offset(-4.0F, 30.0F, 2.0F));

		// Unlike leg2's z tilt, this shin tips about 55 degrees (0.9599 rad) around x.
		leg1.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(105, 113).addBox(-1.0F, -1.0F, -2.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.9599F, 0.0F, 0.0F));

		fullbody.addOrReplaceChild("pouch1", CubeListBuilder.create().texOffs(2, 104).addBox(-1.0F, 0.0F, -2.0F, 4.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offset(5.2F, 23.0F, -0.5F));

		fullbody.addOrReplaceChild("pouch2", CubeListBuilder.create().texOffs(34, 117).addBox(-1.0F, 0.0F, -2.0F, 3.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(6.0F, 25.0F, 0.0F));
		// Every texOffs plus its box's unwrapped size must fit in 128 by 128. For example, wing1
		// at (83, 75) unwraps 2*(0+22) = 44 wide and 0+4 tall, so it ends at (127, 79).
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
        float limbSwing = state.walkAnimationPos;
        float limbSwingAmount = state.walkAnimationSpeed;
        float ageInTicks = state.ageInTicks;
        // yRot and xRot are the head's yaw relative to the body and its pitch, in degrees.
        float netHeadYaw = state.yRot;
        float headPitch = state.xRot;
    }
	
}
