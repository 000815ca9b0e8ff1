/*
 * Builds and holds a second fixed-pose model on the same pattern. createBodyLayer lays out a
 * three-box body, four plant planes and two head leaves on a 128×128 texture. The constructor
 * pulls each named top-level part from the baked root into a field, so the names in both methods
 * must agree. setupAnim sets no pose, so the parts stay where the layer definition places them.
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

public class Modelflapping_fertid extends EntityModel<LivingEntityRenderState> {
	/**
	 * Its path differs from the other model's key, so the two meshes are kept as separate layers.
	 */
	public static final ModelLayerLocation LAYER_LOCATION =
			new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelflapping_fertid"), "main");
	public final ModelPart fern1;
	public final ModelPart fern2;
	public final ModelPart headleaf;
	public final ModelPart headleaf2;
	public final ModelPart body;
	public final ModelPart leaf1;
	public final ModelPart fern3;
	public final ModelPart fern4;

	/**
	 * Only body holds boxes directly; every other field is a pivot whose visible plane is its
	 * cube_r child.
	 */
	public Modelflapping_fertid(ModelPart root) {
		super(root);
		this.fern1 = root.getChild("fern1");
		this.fern2 = root.getChild("fern2");
		this.headleaf = root.getChild("headleaf");
		this.headleaf2 = root.getChild("headleaf2");
		this.body = root.getChild("body");
		this.leaf1 = root.getChild("leaf1");
		this.fern3 = root.getChild("fern3");
		this.fern4 = root.getChild("fern4");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// fern1 and fern3 share the pivot (2, 15, -2) and the 1.5708 rad (90°) z roll, and differ
		// in pitch (-1.309 ≈ -75° against -1.3963 ≈ -80°).
		PartDefinition fern1 = partdefinition.addOrReplaceChild("fern1", CubeListBuilder.create(), PartPose.offsetAndRotation(2.0F, 15.0F, -2.0F, -1.309F, 0.1745F, 1.5708F));

		fern1.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(56, 3).addBox(-3.0F, -22.0F, 1.0F, 11.0F, 20.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.offsetAndRotation(-6.0F, 0.0F, 0.0F, 0.2164F, -0.0283F, 0.2587F));

		PartDefinition fern2 = partdefinition.addOrReplaceChild("fern2", CubeListBuilder.create(), PartPose.offset(-6.0F, 7.0F, 4.0F));

		fern2.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(91, 34).addBox(1.0F, -17.0F, 1.0F, 8.0F, 17.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.offsetAndRotation(6.0F, 1.0F, -1.0F, -0.9527F, -0.1427F, 1.47F));

		PartDefinition headleaf = partdefinition.addOrReplaceChild("headleaf", CubeListBuilder.create(), PartPose.offset(0.0F, 0.9F, -1.9F));

		// headleaf and headleaf2 use the same texOffs (83, 63) and roll by -0.5672 and +0.5672
		// rad, so the two planes lean to opposite sides.
		headleaf.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(83, 63).addBox(-0.1598F, -8.4627F, -3.0735F, 0.0F, 9.0F, 5.0F, new CubeDeformation(0.0F))
				, PartPose.offsetAndRotation(-0.9842F, -0.9295F, 0.7405F, 0.0F, -0.0873F, -0.5672F));

		PartDefinition headleaf2 = partdefinition.addOrReplaceChild("headleaf2", CubeListBuilder.create(), PartPose.offset(0.0F, 0.1F, -2.0F));

		headleaf2.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(83, 63).addBox(0.3807F, -8.6951F, -2.9733F, 0.0F, 9.0F, 5.0F, new CubeDeformation(0.0F))
				, PartPose.offsetAndRotation(0.7F, -0.1446F, 0.9132F, 0.0F, 0.0F, 0.5672F));

		// The large 14×11×11 box runs from y -12 to -1, which with the pivot at y 16 gives y 4 to
		// 15, before the whole body pitches by -0.0873 rad (-5°).
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(70, 42).addBox(-2.0F, -16.0F, -4.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(37, 62).addBox(-7.0F, -15.0F, -3.0F, 12.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(0, 22).addBox(-8.0F, -12.0F, -6.0F, 14.0F, 11.0F, 11.0F, new CubeDeformation(0.0F))
				, PartPose.offsetAndRotation(1.0F, 16.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

		PartDefinition leaf1 = partdefinition.addOrReplaceChild("leaf1", CubeListBuilder.create(), PartPose.offset(-4.0F, 14.0F, -5.0F));

		leaf1.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(28, 88).addBox(-8.0F, -11.0F, -1.0F, 9.0F, 8.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.offsetAndRotation(4.0F, 10.0F, 0.0F, 0.0F, 0.3927F, 0.0F));

		PartDefinition fern3 = partdefinition.addOrReplaceChild("fern3", CubeListBuilder.create(), PartPose.offsetAndRotation(2.0F, 15.0F, -2.0F, -1.3963F, 0.1745F, 1.5708F));

		fern3.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(63, 106).addBox(-3.0F, -22.0F, 1.0F, 18.0F, 14.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.offsetAndRotation(-6.0F, 4.0F, 0.0F, -0.1763F, -0.0283F, 0.2587F));

		PartDefinition fern4 = partdefinition.addOrReplaceChild("fern4", CubeListBuilder.create(), PartPose.offset(-5.0F, 21.0F, 10.0F));

		// Zero width on x makes this a plane, 9 high and 16 long in the y-z directions, pitched
		// -10° and yawed -15°.
		fern4.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(17, 92).addBox(-1.0F, -13.0F, -10.0F, 0.0F, 9.0F, 16.0F, new CubeDeformation(0.0F))
				, PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.1745F, -0.2618F, 0.0F));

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
