/*
 * Builds the client-side mesh for a small two-legged creature with antennae, head, body and mouth,
 * and exposes those seven bones for posing. createBodyLayer builds the tree, the game bakes it
 * into the ModelPart root given to the constructor, and the constructor fetches each bone by the
 * same name. Every named bone hangs directly off the root. Turning the head therefore does not
 * carry the antennae or mouth with it, and each must be posed on its own.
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

public class Modelovergrownpilgrim extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelovergrownpilgrim"), "main");
	public final ModelPart antenna2;
	public final ModelPart antenna1;
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart leg1;
	public final ModelPart leg2;
	public final ModelPart mouth;

	public Modelovergrownpilgrim(ModelPart root) {
		super(root);
		// All seven names are direct children of root. A part moved under head in createBodyLayer
		// would have to be fetched through head instead.
		this.antenna2 = root.getChild("antenna2");
		this.antenna1 = root.getChild("antenna1");
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.leg1 = root.getChild("leg1");
		this.leg2 = root.getChild("leg2");
		this.mouth = root.getChild("mouth");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Zero width along x makes each antenna a flat sheet in the y–z plane. The pitches differ,
		// 0.3054 rad (about 17.5°) against 0.8727 rad (50°), so the two are not mirrored copies.
		partdefinition.addOrReplaceChild("antenna2", CubeListBuilder.create().texOffs(60, -7).addBox(0.0F, -6.8409F, -1.3169F, 0.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.0F, 5.2F, -16.5F, 0.3054F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("antenna1", CubeListBuilder.create().texOffs(60, -7).addBox(0.0F, -5.6666F, -1.914F, 0.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 5.0F, -17.7F, 0.8727F, 0.0F, 0.0F));

		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.7F, 9.5F, -6.5F, 0.0873F, 0.0F, 0.0F));

		// The π rad (180°) pitch turns this box upside down and front to back about a pivot placed
		// about 13.6 units up from the head pivot.
		head.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 58).addBox(-3.6F, -17.0038F, -10.0872F, 7.0F, 6.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.3F, -13.5866F, -7.2407F, 3.1416F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(3, 31).addBox(-2.1F, -17.2038F, -6.0872F, 8.0F, 4.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.7F, -1.9866F, 5.7593F, 1.5272F, 0.0F, 0.0F));

		// Body carries four boxes directly, stacked from y=-16 to y=9 around its pivot (-1, 11,
		// -1). The third box, 15×15×14, encloses the second, 14×14×13: it reaches half a unit
		// further in x and z and one unit higher, and both share a bottom face near y=5.9.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 108).addBox(-7.3F, -16.0F, -6.0F, 16.0F, 8.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(0, 2).addBox(-6.5F, -8.0992F, -5.3037F, 14.0F, 14.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(70, 0).addBox(-7.0F, -9.0992F, -5.8037F, 15.0F, 15.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(66, 30).addBox(-7.5F, 5.0F, -6.5F, 16.0F, 4.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.0F, 11.0F, -1.0F));

		body.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(57, 102).addBox(-9.0F, -11.0F, 3.0F, 22.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, -9.0F, -3.0F, -0.1745F, 0.0F, 0.0F));

		body.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(96, 81).addBox(-4.0F, -7.0F, 0.0F, 5.0F, 8.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.4F, -8.1F, -2.0F, -0.5236F, 0.0F, 0.0F));

		body.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(29, 77).addBox(-7.0F, -7.0F, -3.0F, 16.0F, 8.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.9F, -8.3F, 2.0F, -0.9599F, 0.0F, 0.0F));

		// The only child here rotated about two axes: a 0.2618 rad (15°) pitch and a -0.1745 rad
		// (10°) roll.
		body.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(58, 99).addBox(-2.0F, -10.0F, -5.0F, 0.0F, 13.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(13.0F, -1.5F, 1.0F, 0.2618F, 0.0F, -0.1745F));

		body.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(0, 86).addBox(-4.0F, -8.0F, -3.0F, 4.0F, 9.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(12.0F, -1.1F, 1.0F, 0.2618F, 0.0F, 0.0F));

		// Each leg box runs 8 units down from just above its pivot. leg1 ends near y = 17 − 0.9303
		// + 8 ≈ 24.07 before its 0.0873 rad (5°) roll. leg2 uses the opposite x and roll, so the
		// legs lean as mirror images.
		partdefinition.addOrReplaceChild("leg1", CubeListBuilder.create().texOffs(121, 110).addBox(-0.403F, -0.9303F, -0.6F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.6F, 17.0F, -0.4F, 0.0F, 0.0F, -0.0873F));

		partdefinition.addOrReplaceChild("leg2", CubeListBuilder.create().texOffs(122, 119).addBox(-0.5939F, -0.6606F, -0.6F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.6F, 16.8F, -0.4F, 0.0F, 0.0F, 0.0873F));

		// An empty bone whose child shares the head's cube_r2 pitch of 1.5272 rad and box z origin
		// of -6.0872.
		PartDefinition mouth = partdefinition.addOrReplaceChild("mouth", CubeListBuilder.create(), PartPose.offset(-0.4F, 12.0134F, -11.1407F));

		mouth.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(54, 55).addBox(0.9F, -20.2038F, -6.0872F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, -5.0F, 14.0F, 1.5272F, 0.0F, 0.0F));

		// Texture offsets are mapped against a 128 by 128 image. The body box at (70, 0) is
		// 15×15×14, so it needs 2×(14+15) = 58 pixels of width and ends exactly at u=128.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Each frame these values are read from the render state, which carries walk position,
		// walk speed, age in ticks, yaw and pitch.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
