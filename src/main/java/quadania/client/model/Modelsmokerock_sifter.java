/*
 * Defines the geometry of a small model made of separate, unlinked parts: head, body, two arms,
 * two legs, four joint cubes and a cymbal. createBodyLayer attaches every named part directly to
 * the root, on a 128×128 texture, and the constructor fetches the same names from the baked root.
 * Because the tree is flat, posing one part, such as body, never moves another. Rotated shapes sit
 * on unnamed cube_r children.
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

public class Modelsmokerock_sifter extends EntityModel<LivingEntityRenderState>{
	/**
	 * Layer key; it must match the key used to bake the root passed to the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelsmokerock_sifter"), "main");
	public final ModelPart head;
	public final ModelPart armjoint1;
	public final ModelPart armjoint2;
	public final ModelPart body;
	public final ModelPart legjoint1;
	public final ModelPart legjoint2;
	public final ModelPart leg2;
	public final ModelPart arm2;
	public final ModelPart arm1;
	public final ModelPart leg1;
	public final ModelPart cymbal;

	/**
	 * All lookups go to root because each part was added at root level. The cube_r children are
	 * not fetched and follow their parent part.
	 */
	public Modelsmokerock_sifter(ModelPart root) {
		super(root);
		this.head = root.getChild("head");
		this.armjoint1 = root.getChild("armjoint1");
		this.armjoint2 = root.getChild("armjoint2");
		this.body = root.getChild("body");
		this.legjoint1 = root.getChild("legjoint1");
		this.legjoint2 = root.getChild("legjoint2");
		this.leg2 = root.getChild("leg2");
		this.arm2 = root.getChild("arm2");
		this.arm1 = root.getChild("arm1");
		this.leg1 = root.getChild("leg1");
		this.cymbal = root.getChild("cymbal");
	}

	/**
	 * Offsets are in pixels, y grows downward and rotations are in radians. Parts with empty
	 * builders are pivots only.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The first box has zero depth: a flat 24×9 plate at z -1 in front of the 17×7×11 block.
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(54, 3).addBox(-12.0F, 7.0F, -1.0F, 24.0F, 9.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(4, 5).addBox(-9.0F, 12.0F, -4.0F, 17.0F, 7.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offset(1.0F, -10.0F, -0.5F));

		partdefinition.addOrReplaceChild("armjoint1", CubeListBuilder.create().texOffs(116, 7).addBox(-3.0F, -3.0F, -3.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-9.0F, 14.0F, 1.0F));

		partdefinition.addOrReplaceChild("armjoint2", CubeListBuilder.create().texOffs(116, 7).addBox(1.0F, -2.0F, -3.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(9.0F, 13.0F, 1.0F));

		// The box runs from x 0 to 19 from a pivot at x -9, so in absolute terms it spans -9 to
		// 10.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 25).addBox(0.0F, -4.0F, -5.5F, 19.0F, 9.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offset(-9.0F, 14.0F, 1.0F));

		// The slab's pivot is at (9, 3, 0.3) within body, and it is pitched -0.0873 rad (-5°).
		body.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(60, 37).addBox(-10.0F, -9.0F, -7.5F, 21.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(9.0F, 3.0F, 0.3F, -0.0873F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("legjoint1", CubeListBuilder.create().texOffs(116, 0).addBox(-3.0F, -2.0F, -3.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 20.0F, 2.0F));

		partdefinition.addOrReplaceChild("legjoint2", CubeListBuilder.create().texOffs(116, 7).addBox(1.0F, -2.0F, -3.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, 20.0F, 2.0F));

		// Empty pivot; its thin cube_r2 is rolled +0.1309 rad (7.5°), and leg1's is rolled -7.5°.
		PartDefinition leg2 = partdefinition.addOrReplaceChild("leg2", CubeListBuilder.create(), PartPose.offset(4.0F, 19.0F, 0.0F));

		leg2.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(112, 113).addBox(0.0F, 0.0F, -2.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, 0.0F, 2.0F, 0.0F, 0.0F, 0.1309F));

		PartDefinition arm2 = partdefinition.addOrReplaceChild("arm2", CubeListBuilder.create(), PartPose.offset(12.0F, 13.0F, 1.0F));

		// Absolute pivot is (12-10, 13+13, 1-1) = (2, 26, 0). The box sits far from it, so the
		// -7.5° roll swings it around that point rather than in place.
		arm2.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(99, 113).addBox(10.6381F, -12.0015F, -0.5985F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0F, 13.0F, -1.0F, 0.0F, 0.0F, -0.1309F));

		PartDefinition arm1 = partdefinition.addOrReplaceChild("arm1", CubeListBuilder.create(), PartPose.offset(-11.0F, 13.0F, -1.0F));

		// Roll 0.4363 rad is 25°.
		arm1.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(119, 113).addBox(0.0F, -3.0F, -2.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.6F, 2.0F, 2.0F, 0.0F, 0.0F, 0.4363F));

		PartDefinition leg1 = partdefinition.addOrReplaceChild("leg1", CubeListBuilder.create(), PartPose.offset(-3.0F, 19.0F, 2.0F));

		leg1.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(105, 113).addBox(-1.0F, 0.0F, -2.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1309F));

		// Rotated on all three axes at once. It is a root-level part, not a child of either arm,
		// so it has to be posed on its own.
		partdefinition.addOrReplaceChild("cymbal", CubeListBuilder.create().texOffs(52, 60).addBox(1.0F, -13.0F, -9.0F, 3.0F, 16.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(59, 92).addBox(-3.0F, -7.5F, -1.5F, 5.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-15.0F, 17.0F, -1.0F, -0.1274F, -0.2914F, 0.1362F));
		// texOffs values are laid out on a 128×128 grid, so the texture image must be that size.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}
	
	/**
	 * Per-frame hook that takes the render state and reads walk, age, yaw and pitch values from
	 * it.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
    // Obtener los valores de animación desde el state en vez de la entidad
    float limbSwing = state.walkAnimationPos;
    float limbSwingAmount = state.walkAnimationSpeed;
    float ageInTicks = state.ageInTicks;
    float netHeadYaw = state.yRot;
    float headPitch = state.xRot;
}

}
