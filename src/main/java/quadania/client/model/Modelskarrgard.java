/*
 * Builds a larger client-side entity model on a 256 by 256 texture, with every part grouped under
 * a single root part named fullbody. createBodyLayer adds twelve parts under fullbody and nests
 * skull under head. Every part except hand2 holds no box of its own, only rotated child boxes
 * named cube_rN. The constructor walks the same tree from the baked root, so each lookup needs its
 * parent to have been read first. Moving or rotating fullbody carries every other part with it.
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

public class Modelskarrgard extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelskarrgard"), "main");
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
	public final ModelPart body;
	public final ModelPart abdomen;
	public final ModelPart head;
	public final ModelPart skull;
	/**
	 * fullbody must be read before the twelve parts under it, and head before skull, because each
	 * lookup is made on a parent field that has already been set. The cube_rN children are kept in
	 * no field and are reached only through their parents.
	 */
	public Modelskarrgard(ModelPart root) {
		super(root);
		this.fullbody = root.getChild("fullbody");
		this.sword = this.fullbody.getChild("sword");
		this.hand1 = this.fullbody.getChild("hand1");
		this.foot1 = this.fullbody.getChild("foot1");
		this.foot2 = this.fullbody.getChild("foot2");
		this.leg2 = this.fullbody.getChild("leg2");
		this.leg1 = this.fullbody.getChild("leg1");
		this.arm1 = this.fullbody.getChild("arm1");
		this.arm2 = this.fullbody.getChild("arm2");
		this.hand2 = this.fullbody.getChild("hand2");
		this.body = this.fullbody.getChild("body");
		this.abdomen = this.fullbody.getChild("abdomen");
		this.head = this.fullbody.getChild("head");
		this.skull = this.head.getChild("skull");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// Each part added to fullbody is placed relative to this pivot at (0.7, 2.5, 1.0), not
		// relative to the root.
		PartDefinition fullbody = partdefinition.addOrReplaceChild("fullbody", CubeListBuilder.create(), PartPose.offset(0.7F, 2.5F, 1.0F));
		// The sword pivot turns on all three axes, mostly in yaw at 1.3051 rad (about 75 degrees).
		// Its single box has zero width, so it renders as one plane 31 units tall and 71 long.
		PartDefinition sword = fullbody.addOrReplaceChild("sword", CubeListBuilder.create(), PartPose.offsetAndRotation(-22.0F, -21.0F, 5.0F, -0.3439F, 1.3051F, -0.086F));
		// With a width of 0, this box needs 2*(71+0)=142 pixels across, so starting at u 114 it
		// ends exactly at u 256.
		sword.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(114, 46).addBox(-0.5542F, -17.725F, -13.1601F, 0.0F, 31.0F, 71.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0651F, -3.1311F, -2.6434F, 0.1749F, 0.0422F, 0.0113F));
		// Because hand1 is only a pivot, the tilt lives in the child box pose. A rotation later
		// set on hand1 therefore turns the box around (-24.6, -11.4, 0.2) while keeping its built
		// tilt.
		PartDefinition hand1 = fullbody.addOrReplaceChild("hand1", CubeListBuilder.create(), PartPose.offset(-24.6F, -11.4F, 0.2F));
		hand1.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(0, 0).addBox(-4.9665F, -8.6529F, 0.039F, 2.0F, 13.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.142F, -3.5159F, 0.9549F, -0.4189F, -0.2443F, -0.2269F));
		PartDefinition foot1 = fullbody.addOrReplaceChild("foot1", CubeListBuilder.create(), PartPose.offset(-11.2F, 12.7F, -1.7F));
		// The two feet share a 2x10x2 box and roll by 0.0436 rad (2.5 degrees) in opposite
		// directions, with foot1 on the negative x side.
		foot1.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -10.0F, -2.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.4F, 8.8F, 1.2F, 0.0F, 0.0F, -0.0436F));
		PartDefinition foot2 = fullbody.addOrReplaceChild("foot2", CubeListBuilder.create(), PartPose.offset(9.8F, 12.5F, 0.5F));
		foot2.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -10.0F, -2.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.3F, 9.0F, -1.0F, 0.0F, 0.0F, 0.0436F));
		// leg2 rolls -1.2217 rad (70 degrees) at its pivot, and its box then turns 1.5708 rad (90
		// degrees) in pitch and 1.3963 rad (80 degrees) in roll. Its final orientation combines
		// both poses. leg1 repeats this with the roll signs flipped.
		PartDefinition leg2 = fullbody.addOrReplaceChild("leg2", CubeListBuilder.create(), PartPose.offsetAndRotation(1.6F, 10.9F, -1.5F, 0.0F, 0.0F, -1.2217F));
		// mirror() flips the texture on this box only. mirror(false) restores the default for any
		// box added after it in this builder.
		leg2.addOrReplaceChild("cube_r5", CubeListBuilder.create().mirror().texOffs(50, 21).addBox(-1.0152F, -7.0F, -4.3263F, 9.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(1.7F, 1.0F, 3.1F, 1.5708F, 0.0F, 1.3963F));
		PartDefinition leg1 = fullbody.addOrReplaceChild("leg1", CubeListBuilder.create(), PartPose.offsetAndRotation(-3.3F, 10.4F, -2.1F, 0.0F, 0.0F, 1.2217F));
		leg1.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(50, 21).addBox(-4.9848F, -8.0F, -3.3264F, 9.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3183F, 3.5023F, 4.1F, 1.5708F, 0.0F, -1.3963F));
		PartDefinition arm1 = fullbody.addOrReplaceChild("arm1", CubeListBuilder.create(), PartPose.offsetAndRotation(-14.6F, -8.3F, -2.1F, -0.0822F, 0.3614F, 0.6701F));
		// The 12x10x11 arm box at texOffs(103, 43) takes 2*(11+12)=46 pixels across, from u 103 to
		// u 149.
		arm1.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(103, 43).addBox(-6.2288F, -10.7067F, -10.4559F, 12.0F, 10.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.2501F, -4.4258F, 5.3692F, 1.5708F, 0.0436F, -0.2618F));
		PartDefinition arm2 = fullbody.addOrReplaceChild("arm2", CubeListBuilder.create(), PartPose.offsetAndRotation(11.4F, -7.0F, 2.4F, 0.0F, 0.0F, 0.2618F));
		arm2.addOrReplaceChild("cube_r8", CubeListBuilder.create().mirror().texOffs(103, 43).addBox(0.4641F, -7.0F, -2.0F, 12.0F, 10.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.5536F, 2.846F, 0.2F, 1.5708F, 0.0F, 0.2618F));
		// hand2 is the only part here that carries its box directly rather than through a rotated
		// child. Rotating hand2 therefore turns this box straight around its pivot at (21.8, -2.1,
		// -0.7).
		fullbody.addOrReplaceChild("hand2", CubeListBuilder.create().texOffs(-2, -1).addBox(-1.5F, -2.4F, -1.7F, 2.0F, 14.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(21.8F, -2.1F, -0.7F));
		PartDefinition body = fullbody.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.3F, -3.5F, -1.0F));
		// cube_r9 has no height, so it is a flat 50 by 34 sheet pitched 1.2654 rad (about 72.5
		// degrees). The next two boxes sit at 1.4399 and 1.4835 rad (82.5 and 85 degrees).
		body.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(5, 196).addBox(-24.5F, -10.1448F, 1.6324F, 50.0F, 0.0F, 34.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 10.4F, -0.6F, 1.2654F, 0.0F, 0.0F));
		// At texOffs(128, 211), this 41x22x23 box needs 2*(23+41)=128 pixels across and 23+22=45
		// down, so it fills the texture exactly to u 256 and v 256.
		body.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(128, 211).addBox(-20.0F, -10.1448F, 5.6323F, 41.0F, 22.0F, 23.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 8.8F, 0.0F, 1.4399F, 0.0F, 0.0F));
		body.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(117, -4).addBox(-10.5F, -9.1448F, -0.3676F, 21.0F, 17.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 8.8F, 0.7F, 1.4835F, 0.0F, 0.0F));
		PartDefinition abdomen = fullbody.addOrReplaceChild("abdomen", CubeListBuilder.create(), PartPose.offset(-0.7F, 8.2F, -1.4F));
		abdomen.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(0, 136).addBox(-3.5F, -5.5528F, 0.2424F, 8.0F, 11.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 0.0F, 1.5708F, 0.0F, 0.0F));
		PartDefinition head = fullbody.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(-0.4F, -9.9F, -7.5F));
		// The three head boxes share a pitch of 1.6581 rad (95 degrees) and an x offset of 0.7, so
		// they face the same way and differ only in y and z placement and size. cube_r13 is a flat
		// 25 by 15 plane.
		head.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(122, 96).addBox(-13.5F, -8.3733F, 0.1424F, 25.0F, 0.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.7F, -4.2787F, 4.0136F, 1.6581F, 0.0F, 0.0F));
		head.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(170, 67).addBox(-3.5F, -8.3733F, -4.8576F, 5.0F, 4.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.7F, -4.2787F, 2.0136F, 1.6581F, 0.0F, 0.0F));
		head.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(173, 40).addBox(-9.5F, -8.3733F, -4.8576F, 17.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.7F, -1.2787F, 2.0136F, 1.6581F, 0.0F, 0.0F));
		// skull hangs from head, so it follows any rotation of head as well as of fullbody. Its
		// three boxes tilt by -0.2618 and -0.0873 rad (-15 and -5 degrees).
		PartDefinition skull = head.addOrReplaceChild("skull", CubeListBuilder.create(), PartPose.offset(-1.3F, -5.6787F, -1.4864F));
		skull.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(173, 160).addBox(-12.5F, -13.8274F, -5.5705F, 28.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.2618F, 0.0F, 0.0F));
		skull.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(85, 150).addBox(-13.5F, -13.8274F, -5.5705F, 30.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 9.0551F, -0.9276F, -0.0873F, 0.0F, 0.0F));
		skull.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(113, 174).addBox(-11.5F, -13.8274F, -5.5705F, 26.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.4F, 12.1222F, -0.2925F, -0.0873F, 0.0F, 0.0F));
		// The 256 by 256 size must cover the widest texture layouts, such as the sword box and
		// cube_r10, which both end exactly at 256. A smaller value here would map them outside the
		// image.
		return LayerDefinition.create(meshdefinition, 256, 256);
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
