/*
 * Builds the shape of a client-side entity model and binds its parts for rendering.
 * createBodyLayer describes ten named parts, each attached directly to the root, on a 128 by 128
 * texture. The constructor looks up those same ten names in the baked root and keeps them in final
 * fields. The two methods are linked only by the name strings, so a part added or renamed in one
 * must be matched in the other.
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

public class Modelpilgrim_groveller extends EntityModel<LivingEntityRenderState> {
	/**
	 * The namespace, the path and the layer name "main" together form the key that identifies this
	 * model layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelpilgrim_groveller"), "main");
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart hand2;
	public final ModelPart arm2;
	public final ModelPart arm1;
	public final ModelPart hand1;
	public final ModelPart leg2;
	public final ModelPart foot2;
	public final ModelPart foot1;
	public final ModelPart leg1;
	/**
	 * Each getChild reads a direct child of root, matching how every part is added straight to the
	 * root in createBodyLayer. The cube_r1 and cube_r2 pieces under body are not kept as fields
	 * and can only be reached through body.
	 */
	public Modelpilgrim_groveller(ModelPart root) {
		super(root);
		this.body = root.getChild("body");
		this.head = root.getChild("head");
		this.hand2 = root.getChild("hand2");
		this.arm2 = root.getChild("arm2");
		this.arm1 = root.getChild("arm1");
		this.hand1 = root.getChild("hand1");
		this.leg2 = root.getChild("leg2");
		this.foot2 = root.getChild("foot2");
		this.foot1 = root.getChild("foot1");
		this.leg1 = root.getChild("leg1");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The body pitches by 1.5272 rad (about 87.5 degrees), so its two boxes, built along the Y
		// axis, end up lying nearly flat. The second box extends half a unit beyond the first on x
		// and z and one unit beyond it on y, so it wraps the first. For example, x runs from -7 to
		// 7 for the first box and from -7.5 to 7.5 for the second.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 28).addBox(-7.0F, -3.1432F, -3.9358F, 14.0F, 13.0F, 11.0F, new CubeDeformation(0.0F))
		.texOffs(1, 0).addBox(-7.5F, -4.1432F, -4.4358F, 15.0F, 15.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 19.0F, -3.0F, 1.5272F, 0.0F, 0.0F));
		// Children of body inherit its pitch, so cube_r1 is tilted by both angles. Its height of 0
		// makes it a flat plane. cube_r2 repeats the same plane further along at -0.7854 rad (45
		// degrees).
		body.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(98, 14).addBox(-4.0F, -2.0F, 2.0F, 11.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.5F, -1.7432F, 4.5642F, -0.9599F, 0.0F, 0.0F));
		body.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(59, 0).addBox(-4.0F, -2.0F, 2.0F, 11.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, 5.8568F, 4.5642F, -0.7854F, 0.0F, 0.0F));
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(55, 32).addBox(-6.5F, -5.0F, -7.8F, 13.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 19.4F, -3.0F));
		// The hands mirror each other across x: hand2 sits at x 10 rolled -0.2618 rad (-15
		// degrees), while hand1 sits at x -10 rolled +0.2618. The foot pair repeats this at z 5
		// instead of -4.
		partdefinition.addOrReplaceChild("hand2", CubeListBuilder.create().texOffs(124, 121).addBox(-1.1282F, 1.0884F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, 19.0F, -4.0F, 0.0F, 0.0F, -0.2618F));
		// The arms roll by ±0.9599 rad (about 55 degrees) from pivots at x ±7.
		partdefinition.addOrReplaceChild("arm2", CubeListBuilder.create().texOffs(120, 97).addBox(-1.3617F, -3.4528F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, 21.6F, -4.0F, 0.0F, 0.0F, 0.9599F));
		// mirror() flips the texture on the arm1 box only. mirror(false) then resets the builder,
		// so any box added after it in this list would be unflipped.
		partdefinition.addOrReplaceChild("arm1", CubeListBuilder.create().mirror().texOffs(120, 97).addBox(-0.6383F, -3.8528F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-7.0F, 22.0F, -4.0F, 0.0F, 0.0F, -0.9599F));
		partdefinition.addOrReplaceChild("hand1", CubeListBuilder.create().texOffs(124, 121).addBox(0.0622F, 1.3473F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0F, 19.0F, -4.0F, 0.0F, 0.0F, 0.2618F));
		// The legs reuse the arm box size, texture offset and ±0.9599 roll, but their pivots sit
		// at z 5, behind the arms at z -4.
		partdefinition.addOrReplaceChild("leg2", CubeListBuilder.create().texOffs(120, 97).addBox(-1.3617F, -3.8528F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, 22.0F, 5.0F, 0.0F, 0.0F, 0.9599F));
		partdefinition.addOrReplaceChild("foot2", CubeListBuilder.create().texOffs(124, 121).addBox(-1.1282F, 1.0884F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, 19.0F, 5.0F, 0.0F, 0.0F, -0.2618F));
		partdefinition.addOrReplaceChild("foot1", CubeListBuilder.create().texOffs(124, 121).addBox(0.0622F, 1.3473F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0F, 19.0F, 5.0F, 0.0F, 0.0F, 0.2618F));
		partdefinition.addOrReplaceChild("leg1", CubeListBuilder.create().texOffs(120, 97).addBox(-0.6383F, -3.8528F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, 22.0F, 5.0F, 0.0F, 0.0F, -0.9599F));
		// The 128 by 128 size sets how texOffs map to pixels. For example, the 1x4x1 hand box at
		// texOffs(124, 121) spans 2*(1+1)=4 pixels across and 1+4=5 down, so it ends exactly at u
		// 128.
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
