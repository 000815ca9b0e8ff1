/*
 * Describes the geometry of a flying creature model with a head and a torso that carries a body, a
 * tail and four wing planes, and exposes those parts for rendering. createBodyLayer builds the
 * part tree on a 128x128 texture. The constructor receives the baked root and fetches each named
 * part back using the same names and parents. setupAnim reads values from the render state but
 * poses nothing.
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

public class Modelvicious_caranid extends EntityModel<LivingEntityRenderState> {
	/**
	 * Namespace hollow_knight_silkcraft, path modelvicious_caranid, layer main. It must be the
	 * location used when registering and baking this layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelvicious_caranid"), "main");
	public final ModelPart fullbody;
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart body;
	public final ModelPart wing2;
	public final ModelPart wing1;
	public final ModelPart tail;
	public final ModelPart wing3;
	public final ModelPart wing4;

	/**
	 * head and torso are read from fullbody, and body, tail and the four wings are read from
	 * torso, matching the tree in createBodyLayer. A name or parent that doesn't match makes
	 * getChild throw.
	 */
	public Modelvicious_caranid(ModelPart root) {
		super(root);
		this.fullbody = root.getChild("fullbody");
		this.head = this.fullbody.getChild("head");
		this.torso = this.fullbody.getChild("torso");
		this.body = this.torso.getChild("body");
		this.wing2 = this.torso.getChild("wing2");
		this.wing1 = this.torso.getChild("wing1");
		this.tail = this.torso.getChild("tail");
		this.wing3 = this.torso.getChild("wing3");
		this.wing4 = this.torso.getChild("wing4");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		PartDefinition fullbody = partdefinition.addOrReplaceChild("fullbody", CubeListBuilder.create(), PartPose.offset(0.0F, 10.0F, -2.0F));

		PartDefinition head = fullbody.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// A 21x10x12 head box pitched 0.1745 rad (10 degrees). It is paired with a flat 32x15
		// plane behind it, tilted the opposite way by 0.1309 rad.
		head.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(62, 56).addBox(-10.0F, -11.0F, -5.0F, 21.0F, 10.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, -1.0F, 0.1745F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(64, 81).addBox(-16.0F, -10.0F, -5.0F, 32.0F, 15.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -6.4F, 0.4F, -0.1309F, 0.0F, 0.0F));

		// The torso pivot (12, 13, 2) is relative to fullbody at (0, 10, -2), which places it at
		// (12, 23, 0). Its children are laid out around torso-local x = -11: the body box spans x
		// -23..0, the tail and cube_r3 sit at -11, and wing3 and wing4 at -4 and -18 lie 7 either
		// side.
		PartDefinition torso = fullbody.addOrReplaceChild("torso", CubeListBuilder.create(), PartPose.offset(12.0F, 13.0F, 2.0F));

		PartDefinition body = torso.addOrReplaceChild("body", CubeListBuilder.create().texOffs(58, 3).addBox(-23.0F, -15.0F, -7.2F, 23.0F, 8.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		body.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(74, 30).addBox(-9.0F, -7.0067F, -5.1947F, 17.0F, 12.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-11.0F, -7.0F, -0.9F, -0.0436F, 0.0F, 0.0F));

		// wing2 and wing1 pivot at the body's two x ends, 0 and -23, and yaw plus and minus 0.3491
		// rad (20 degrees). wing1 uses the same texOffs mirrored, so the pair is symmetric.
		torso.addOrReplaceChild("wing2", CubeListBuilder.create().texOffs(0, 19).addBox(-4.8256F, -8.0F, 0.3317F, 19.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.0F, -2.0F, 0.0F, -0.3491F, 0.0F));

		torso.addOrReplaceChild("wing1", CubeListBuilder.create().texOffs(0, 19).mirror().addBox(-14.6642F, -9.0F, 0.767F, 19.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-23.0F, -13.0F, -3.0F, 0.0F, 0.3491F, 0.0F));

		torso.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(0, -9).addBox(-1.0F, 0.0F, -3.0F, 0.0F, 14.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offset(-11.0F, -2.0F, -2.0F));

		// wing3 and wing4 are empty pivots whose plane children roll plus and minus 1.0908 rad
		// (about 62.5 degrees). Rotating a pivot therefore swings its whole wing around the wing's
		// root.
		PartDefinition wing3 = torso.addOrReplaceChild("wing3", CubeListBuilder.create(), PartPose.offset(-4.0F, -15.0F, 4.0F));

		wing3.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, 34).addBox(-5.9172F, -9.4884F, 0.0F, 26.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.0908F));

		PartDefinition wing4 = torso.addOrReplaceChild("wing4", CubeListBuilder.create(), PartPose.offset(-18.0F, -15.0F, 4.0F));

		wing4.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(0, 34).mirror().addBox(-19.4413F, -10.0232F, 0.0F, 26.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0908F));

		// The texOffs values above are measured against this 128 by 128 size. For example, a
		// 26x16x0 wing plane at (0, 34) unfolds to u 0..52 and v 34..50.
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
