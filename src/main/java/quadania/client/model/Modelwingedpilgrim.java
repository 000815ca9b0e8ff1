/*
 * Defines the block model for one mob. createBodyLayer builds a part tree on a 128x128 texture:
 * fullbody holds two legs, a head and a torso, and the torso holds two wings and a body. The
 * constructor then looks up those same part names in the baked root, so the two methods have to
 * agree on names and nesting. setupAnim reads the walk, age and rotation values from the render
 * state but moves no part, so the model keeps the pose set in createBodyLayer.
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

public class Modelwingedpilgrim extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key that the baked layer is registered and looked up under: the "modelwingedpilgrim" path in
	 * the mod namespace, with layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelwingedpilgrim"), "main");
	public final ModelPart fullbody;
	public final ModelPart leg1;
	public final ModelPart head2;
	public final ModelPart torso;
	public final ModelPart wing1;
	public final ModelPart wing2;
	public final ModelPart body;
	public final ModelPart leg2;

	/**
	 * Each lookup has to follow the nesting in createBodyLayer. wing1, wing2 and body hang under
	 * torso, not fullbody, so they must be fetched from torso. If a name is missing, getChild
	 * fails when the model is built.
	 */
	public Modelwingedpilgrim(ModelPart root) {
		super(root);
		this.fullbody = root.getChild("fullbody");
		this.leg1 = this.fullbody.getChild("leg1");
		this.head2 = this.fullbody.getChild("head2");
		this.torso = this.fullbody.getChild("torso");
		this.wing1 = this.torso.getChild("wing1");
		this.wing2 = this.torso.getChild("wing2");
		this.body = this.torso.getChild("body");
		this.leg2 = this.fullbody.getChild("leg2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Pivot that every other part's offset is measured from. Moving it shifts the whole model.
		PartDefinition fullbody = partdefinition.addOrReplaceChild("fullbody", CubeListBuilder.create(), PartPose.offset(-2.5F, 20.2F, 0.0F));

		// Leg tilted 0.3927 rad (22.5 degrees) about x. Its cube sits in child cube_r1, which is
		// turned 1.5708 rad (90 degrees) about y.
		PartDefinition leg1 = fullbody.addOrReplaceChild("leg1", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.3927F, 0.0F, 0.0F));

		// A 1x5x1 box at texture offset 60,55. leg2 uses the same UV region, so both legs show the
		// same pixels.
		PartDefinition cube_r1 = leg1.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(60, 55).addBox(0.0F, -7.0F, -1.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 5.7617F, 0.4123F, 0.0F, 1.5708F, 0.0F));

		PartDefinition head2 = fullbody.addOrReplaceChild("head2", CubeListBuilder.create(), PartPose.offset(2.5F, -10.1F, -1.3F));

		// Width 0 in x makes this a flat 7x11 plane, not a solid box. The rotation stands it up
		// beside the head.
		PartDefinition cube_r2 = head2.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(101, 0).addBox(3.0F, -9.0F, -4.5F, 0.0F, 7.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, -1.0F, -0.8F, -1.5708F, 1.2217F, -1.5708F));

		PartDefinition cube_r3 = head2.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(63, 9).addBox(-6.0F, -8.0F, -6.5F, 9.0F, 5.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		PartDefinition torso = fullbody.addOrReplaceChild("torso", CubeListBuilder.create(), PartPose.offset(-2.1F, -8.2F, 5.2F));

		PartDefinition wing1 = torso.addOrReplaceChild("wing1", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// The wing is a zero-thickness 7x8 plane yawed -0.2182 rad (about 12.5 degrees). cube_r5
		// uses +0.2182, so the two wings splay symmetrically.
		PartDefinition cube_r4 = wing1.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, -8).addBox(0.0237F, -4.0F, -1.7836F, 0.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.4F, 0.2397F, 2.142F, 0.0F, -0.2182F, 0.0F));

		// Offset 8.9 in x from the torso pivot puts this wing on the side opposite wing1, which
		// sits at 0.
		PartDefinition wing2 = torso.addOrReplaceChild("wing2", CubeListBuilder.create(), PartPose.offset(8.9F, 0.1F, -0.2F));

		PartDefinition cube_r5 = wing2.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(0, -8).addBox(0.0237F, -4.0F, -2.2164F, 0.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.7F, 0.3F, 2.0F, 0.0F, 0.2182F, 0.0F));

		// Body pitched 0.0873 rad (5 degrees) about x, and offset back by -5.2 in z to cancel the
		// torso's +5.2.
		PartDefinition body = torso.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offsetAndRotation(4.6F, 1.0F, -5.2F, 0.0873F, 0.0F, 0.0F));

		PartDefinition cube_r6 = body.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(1, 11).addBox(-4.0F, -9.5F, -7.0F, 7.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, 9.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// Second, larger body box (10x12x14 against cube_r6's 7x8x10). Both are turned 90 degrees
		// about y, so their x and z extents swap on screen.
		PartDefinition cube_r7 = body.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(75, 34).addBox(-4.5F, -12.5F, -8.5F, 10.0F, 12.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.5F, 9.8F, 1.0F, 0.0F, 1.5708F, 0.0F));

		// Unlike leg1, this leg carries its box directly, without a rotated child cube.
		PartDefinition leg2 = fullbody.addOrReplaceChild("leg2", CubeListBuilder.create().texOffs(60, 55).addBox(-0.5F, -0.9909F, -0.6291F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.0F, -0.2F, 0.0F, 0.3927F, 0.0F, 0.0F));

		// Texture size 128x128; every texOffs above is in pixels of a texture this size.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
