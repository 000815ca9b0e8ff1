/*
 * Defines the baked geometry and texture mapping for a winged, lance-carrying creature model and
 * exposes its named parts for rendering. createBodyLayer builds a part tree under a single
 * fullbody root on a 128x128 texture. Once that definition is baked into ModelPart objects, the
 * root is passed to the constructor, which looks each named part up again and keeps it in a public
 * field. setupAnim is the per-frame hook receiving a LivingEntityRenderState, and it moves no
 * part. LAYER_LOCATION is the key that pairs the baked layer with this model.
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

public class Modelspearskarr extends EntityModel<LivingEntityRenderState> {
	/**
	 * Namespace hollow_knight_silkcraft, path modelspearskarr, layer main. The same location has
	 * to be used both when createBodyLayer is registered and when the root for the constructor is
	 * baked, or the two won't be paired.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelspearskarr"), "main");
	/**
	 * Parent of every other part. Each child pose is relative to it, so moving or rotating it
	 * carries the whole figure.
	 */
	public final ModelPart fullbody;
	public final ModelPart lance;
	public final ModelPart hand1;
	public final ModelPart foot1;
	public final ModelPart foot2;
	public final ModelPart leg2;
	public final ModelPart leg1;
	public final ModelPart arm1;
	public final ModelPart arm2;
	public final ModelPart hand2;
	public final ModelPart scarf;
	public final ModelPart head;
	public final ModelPart body;
	/**
	 * abomen and the four wing fields hang under body rather than fullbody, so they follow any
	 * rotation given to body.
	 */
	public final ModelPart abomen;
	public final ModelPart wing2;
	public final ModelPart wing1;
	public final ModelPart wing3;
	public final ModelPart wing4;

	/**
	 * Each lookup name and its parent must match what createBodyLayer adds: abomen and wing1 to
	 * wing4 are read from body, the rest from fullbody. A wrong name or parent makes getChild
	 * throw, so construction fails. The cube_r children are not stored, because they only carry
	 * geometry under their named part.
	 */
	public Modelspearskarr(ModelPart root) {
		super(root);
		this.fullbody = root.getChild("fullbody");
		this.lance = this.fullbody.getChild("lance");
		this.hand1 = this.fullbody.getChild("hand1");
		this.foot1 = this.fullbody.getChild("foot1");
		this.foot2 = this.fullbody.getChild("foot2");
		this.leg2 = this.fullbody.getChild("leg2");
		this.leg1 = this.fullbody.getChild("leg1");
		this.arm1 = this.fullbody.getChild("arm1");
		this.arm2 = this.fullbody.getChild("arm2");
		this.hand2 = this.fullbody.getChild("hand2");
		this.scarf = this.fullbody.getChild("scarf");
		this.head = this.fullbody.getChild("head");
		this.body = this.fullbody.getChild("body");
		this.abomen = this.body.getChild("abomen");
		this.wing2 = this.body.getChild("wing2");
		this.wing1 = this.body.getChild("wing1");
		this.wing3 = this.body.getChild("wing3");
		this.wing4 = this.body.getChild("wing4");
	}

	/**
	 * Most named parts are empty pivots that hold a pose, with the visible box in a cube_r child
	 * whose own offsetAndRotation tilts it. Posing the pivot then swings the box about the pivot
	 * point. Offsets are in model pixels with Y pointing down, and rotations are in radians, so
	 * 1.5708 is 90 degrees and 0.7854 is 45.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The fullbody offset (0.7, 2.5, 0) is added to every part below it. For example, the
		// lance pivot at (12.9, 1.7, 0.4) lands at (13.6, 4.2, 0.4) before rotation.
		PartDefinition fullbody = partdefinition.addOrReplaceChild("fullbody", CubeListBuilder.create(), PartPose.offset(0.7F, 2.5F, 0.0F));

		PartDefinition lance = fullbody.addOrReplaceChild("lance", CubeListBuilder.create(), PartPose.offsetAndRotation(12.9F, 1.7F, 0.4F, -0.1549F, -0.4434F, 0.3746F));

		// A box that is 0 by 11 by 43 is a flat plane with no thickness. Its UV unfolds to width
		// 2*(43+0)=86 and height 43+11=54. Starting from texOffs (0, 73), it uses u 0..86 and v
		// 73..127, just inside the 128 texture.
		lance.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 73).addBox(-1.0F, -8.0F, -12.0F, 0.0F, 11.0F, 43.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.9093F, 1.0999F, -9.5938F, 0.0F, 0.0F, 0.0F));

		PartDefinition hand1 = fullbody.addOrReplaceChild("hand1", CubeListBuilder.create(), PartPose.offset(-9.2F, -2.3F, 0.0F));

		// hand1, foot1, foot2 and hand2 all start their thin one-pixel-wide boxes at texOffs (1,
		// 1), so their texels overlap, and repainting that area changes all four.
		hand1.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(1, 1).addBox(-1.0F, -8.0F, -1.0F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.2F, 5.3F, 0.4F, 0.0F, 0.0F, 0.7418F));

		PartDefinition foot1 = fullbody.addOrReplaceChild("foot1", CubeListBuilder.create(), PartPose.offset(-6.2F, 11.7F, -0.7F));

		foot1.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(1, 1).addBox(-1.0F, -10.0F, -1.0F, 1.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.8F, 4.7F, 7.9F, 1.0385F, 0.3378F, 0.1606F));

		PartDefinition foot2 = fullbody.addOrReplaceChild("foot2", CubeListBuilder.create(), PartPose.offset(7.6F, 11.5F, -1.5F));

		foot2.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(1, 1).addBox(-1.0F, -10.0F, -1.0F, 1.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 9.0F, 0.5F, 0.0F, 0.0F, 0.0436F));

		PartDefinition leg2 = fullbody.addOrReplaceChild("leg2", CubeListBuilder.create(), PartPose.offsetAndRotation(1.5F, 6.5F, -2.5F, 0.0203F, -0.0016F, -0.1304F));

		// mirror() flips this box's texture horizontally, and mirror(false) switches it off again
		// so later boxes in the same builder are not flipped. leg2 uses texOffs (99, 0) and leg1
		// uses (100, 14), so the two legs are textured from separate regions even though their
		// boxes are the same size.
		leg2.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(99, 0).mirror().addBox(-2.0F, -6.0F, -3.5F, 7.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(2.7031F, 1.0407F, 4.0996F, 1.6326F, -0.0617F, 0.7835F));

		PartDefinition leg1 = fullbody.addOrReplaceChild("leg1", CubeListBuilder.create(), PartPose.offset(-3.3F, 6.4F, -1.5F));

		leg1.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(100, 14).addBox(-2.0F, -6.0F, -3.5F, 7.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.7F, 2.4F, 3.5F, 1.6352F, 0.0589F, -0.7399F));

		PartDefinition arm1 = fullbody.addOrReplaceChild("arm1", CubeListBuilder.create(), PartPose.offset(-2.6F, -1.3F, -0.1F));

		// arm1 and arm2 both mirror their boxes but read from different regions, (46, 19) and (72,
		// 19), so each arm can be painted on its own.
		arm1.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(46, 19).mirror().addBox(-3.0F, -6.0F, -4.0F, 6.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-4.1F, -2.2F, 3.1F, 1.5708F, 0.0F, 0.0873F));

		PartDefinition arm2 = fullbody.addOrReplaceChild("arm2", CubeListBuilder.create(), PartPose.offset(1.4F, -1.0F, -0.6F));

		arm2.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(72, 19).mirror().addBox(-2.0F, -6.0F, -4.0F, 6.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(1.9F, -2.9F, 3.2F, 1.729F, -0.4084F, -0.251F));

		PartDefinition hand2 = fullbody.addOrReplaceChild("hand2", CubeListBuilder.create(), PartPose.offset(7.8F, -3.1F, 0.9F));

		hand2.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(1, 1).addBox(-1.0F, -8.0F, -1.0F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.4F, 4.2F, -0.3F, -0.0887F, -0.0964F, -0.8248F));

		PartDefinition scarf = fullbody.addOrReplaceChild("scarf", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.3F, -2.4F, -1.6F, -0.0436F, 0.0F, 0.0F));

		// The scarf combines a solid 16x3x11 box with a wider 21x0x15 plane. Both are pitched
		// 0.5672 rad (about 32.5 degrees) around almost the same pivot, so the plane lies
		// alongside the box at the same angle.
		scarf.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(0, 70).addBox(-7.6F, -0.7174F, -5.0643F, 16.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3F, -0.7907F, -0.6164F, 0.5672F, 0.0F, 0.0F));

		scarf.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(43, 70).addBox(-9.6F, 1.2826F, -7.0643F, 21.0F, 0.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3F, -0.9907F, -0.7164F, 0.5672F, 0.0F, 0.0F));

		// Unlike most parts, head carries three boxes of its own plus five rotated cube_r
		// children. The whole group is pitched 0.1745 rad (10 degrees), so changing head's xRot
		// turns all of them together.
		PartDefinition head = fullbody.addOrReplaceChild("head", CubeListBuilder.create().texOffs(58, 105).addBox(-5.8F, -4.5368F, -4.9705F, 12.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(0, 90).addBox(-5.8F, -7.5909F, -4.9833F, 12.0F, 4.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(84, 96).addBox(-5.8F, -3.5909F, -4.9833F, 12.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.4F, -3.1F, -3.9F, 0.1745F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(11, 0).addBox(-1.5F, -8.8733F, -2.8576F, 4.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3F, 3.1365F, 2.8872F, 1.0036F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(3, 22).addBox(-5.5F, -8.3733F, -4.8577F, 10.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.7F, 0.1365F, 4.1872F, 1.0036F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(98, 117).addBox(-2.5F, -7.8274F, -2.5705F, 8.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.3F, -0.6635F, 1.8872F, 0.3054F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(104, 86).addBox(-6.5F, -11.3733F, 1.1424F, 12.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1F, -2.8635F, 4.9872F, 0.3491F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(1, 55).addBox(-6.0F, -8.5F, -2.8577F, 11.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.7F, -0.8635F, 5.1872F, 0.9599F, 0.0F, 0.0F));

		PartDefinition body = fullbody.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.3F, 2.5F, -2.0F));

		body.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(5, 37).addBox(-2.5F, -5.5902F, -2.7563F, 4.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.5F, 2.8F, 1.5708F, 0.0F, 0.0F));

		body.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(65, 0).addBox(-2.5F, -6.1448F, 2.6324F, 6.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 3.8F, 2.0F, 1.3526F, 0.0F, 0.0F));

		body.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(57, 48).addBox(-3.5F, -1.5528F, 3.2424F, 8.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 1.7F, 2.6F, 1.5708F, 0.0F, 0.0F));

		// A flat 8x8x2 plate rolled 0.7854 rad (45 degrees) about Z, which sets it diagonally on
		// body.
		body.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(50, 91).addBox(-3.0F, -3.0F, -1.0F, 8.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.4F, 0.0F, -3.0F, 0.0F, 0.0F, 0.7854F));

		PartDefinition abomen = body.addOrReplaceChild("abomen", CubeListBuilder.create(), PartPose.offset(-1.0F, 5.7F, -1.4F));

		abomen.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(39, 0).addBox(-2.5F, -5.5528F, 3.2424F, 6.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, 4.0F, 1.5708F, 0.0F, 0.0F));

		// All four wings use texOffs (94, 36) with a 17x24x0 plane. That unfolds to width
		// 2*(0+17)=34 and height 24, covering u 94..128 and v 36..60, right against the texture's
		// edge. wing1 and wing4 mirror it so each pair reads as left and right. wing2 and wing1
		// roll plus and minus 0.3491 rad (20 degrees), and wing3 and wing4 roll plus and minus
		// 1.2217 rad (70 degrees).
		body.addOrReplaceChild("wing2", CubeListBuilder.create().texOffs(94, 36).addBox(-8.0F, -22.0F, -1.0F, 17.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, -5.0F, 5.0F, -0.2618F, 0.0F, 0.3491F));

		body.addOrReplaceChild("wing1", CubeListBuilder.create().texOffs(94, 36).mirror().addBox(-8.0F, -22.0F, -1.0F, 17.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-3.0F, -4.5F, 5.0F, -0.2618F, 0.0F, -0.3491F));

		body.addOrReplaceChild("wing3", CubeListBuilder.create().texOffs(94, 36).addBox(-8.0F, -23.0F, -1.0F, 17.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, -7.0F, 3.0F, -0.48F, 0.0F, 1.2217F));

		body.addOrReplaceChild("wing4", CubeListBuilder.create().texOffs(94, 36).mirror().addBox(-8.0F, -23.0F, -1.0F, 17.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -6.3F, 3.0F, -0.48F, 0.0F, -1.2217F));

		// Every texOffs and box size above is divided by these 128 by 128 dimensions to get UV
		// coordinates, so they must match the texture's layout.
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
