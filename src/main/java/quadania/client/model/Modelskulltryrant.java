/*
 * Defines the geometry of a four-legged model and exposes its parts for posing. createBodyLayer
 * builds a tree under one pivot, fullbody: four legs each carrying a foot, a body carrying mouth
 * and upperjaw, and a stacked skull with flat plates, all on a 256×256 texture. The constructor
 * receives the baked root of that tree and walks it by the same part names to fill the public
 * fields. The layer key, the built names and the lookups have to agree, or construction fails.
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

public class Modelskulltryrant extends EntityModel<LivingEntityRenderState>{
	/**
	 * Key for this model's layer: namespace, path and the layer name "main". Whatever bakes the
	 * layer for the constructor has to use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelskulltryrant"), "main");
	/**
	 * Handles to named nodes of the tree built in createBodyLayer. They are kept so pose code can
	 * change them, and children move with their parent.
	 */
	public final ModelPart fullbody;
	public final ModelPart leg4;
	public final ModelPart foot4;
	public final ModelPart leg1;
	public final ModelPart foot1;
	public final ModelPart leg2;
	public final ModelPart foot2;
	public final ModelPart body;
	public final ModelPart mouth;
	public final ModelPart upperjaw;
	public final ModelPart skull;
	public final ModelPart leg3;
	public final ModelPart foot3;

	/**
	 * Each getChild is called on the part's own parent, so the lookups follow the hierarchy: foot4
	 * is reachable only through leg4, and mouth and upperjaw only through body. A name that
	 * differs from createBodyLayer breaks construction.
	 */
	public Modelskulltryrant(ModelPart root) {
		super(root);
		this.fullbody = root.getChild("fullbody");
		this.leg4 = this.fullbody.getChild("leg4");
		this.foot4 = this.leg4.getChild("foot4");
		this.leg1 = this.fullbody.getChild("leg1");
		this.foot1 = this.leg1.getChild("foot1");
		this.leg2 = this.fullbody.getChild("leg2");
		this.foot2 = this.leg2.getChild("foot2");
		this.body = this.fullbody.getChild("body");
		this.mouth = this.body.getChild("mouth");
		this.upperjaw = this.body.getChild("upperjaw");
		this.skull = this.fullbody.getChild("skull");
		this.leg3 = this.fullbody.getChild("leg3");
		this.foot3 = this.leg3.getChild("foot3");
	}

	/**
	 * Offsets are in model pixels relative to the parent, y grows downward and rotations are in
	 * radians. Parts with an empty CubeListBuilder are bare pivots whose shapes hang on rotated
	 * cube_r children.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Moving or rotating this empty pivot carries every other part with it.
		PartDefinition fullbody = partdefinition.addOrReplaceChild("fullbody", CubeListBuilder.create(), PartPose.offset(0.0F, 8.0F, 1.4F));

		// Yaw 0.2618 rad is 15°. leg1, at z -5.4, gets -15°, so the two legs on the negative-x
		// side splay apart.
		PartDefinition leg4 = fullbody.addOrReplaceChild("leg4", CubeListBuilder.create(), PartPose.offsetAndRotation(-12.0F, 0.0F, 7.0F, 0.0F, 0.2618F, 0.0F));

		// Roll -15° about its own pivot. mirror() flips the UV so the shared leg texture reads
		// left-handed, and mirror(false) stops that from reaching later boxes. UV footprint
		// 2×(7+13)=40 wide from u 216 ends exactly at 256.
		leg4.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(216, 1).mirror().addBox(-6.0F, -10.0F, -4.0F, 13.0F, 12.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-5.2F, 6.5F, 0.6F, 0.0F, 0.0F, -0.2618F));

		// As a child of leg4, the foot inherits the leg's 15° yaw on top of its own offset.
		PartDefinition foot4 = leg4.addOrReplaceChild("foot4", CubeListBuilder.create(), PartPose.offset(-9.2F, 7.0F, 0.6F));

		// Yaw 3.1416 turns the foot box 180°, and roll -0.3491 tilts it -20°.
		foot4.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(120, 104).addBox(-1.0F, -11.0F, -3.0F, 5.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.0F, 7.0F, -1.0F, 0.0F, 3.1416F, -0.3491F));

		PartDefinition leg1 = fullbody.addOrReplaceChild("leg1", CubeListBuilder.create(), PartPose.offsetAndRotation(-12.0F, -0.5F, -5.4F, 0.0F, -0.2618F, 0.0F));

		leg1.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(216, 1).mirror().addBox(-6.0F, -10.0F, -4.0F, 13.0F, 12.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-5.3F, 7.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

		PartDefinition foot1 = leg1.addOrReplaceChild("foot1", CubeListBuilder.create(), PartPose.offset(-10.2F, 8.5F, 0.0F));

		foot1.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(120, 104).addBox(-1.0F, -11.0F, -3.0F, 5.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.0F, 6.0F, -1.0F, 0.0F, 3.1416F, -0.3491F));

		PartDefinition leg2 = fullbody.addOrReplaceChild("leg2", CubeListBuilder.create(), PartPose.offsetAndRotation(12.0F, -1.0F, -5.4F, 0.0F, 0.2618F, 0.0F));

		// Right-side leg: not mirrored, and the box starts at x -7 rather than -6, so it mirrors
		// the left boxes across the pivot. Its roll is +15°.
		leg2.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(216, 1).addBox(-7.0F, -10.0F, -4.0F, 13.0F, 12.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.1F, 7.4F, 0.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition foot2 = leg2.addOrReplaceChild("foot2", CubeListBuilder.create(), PartPose.offset(8.0F, 8.0F, 0.0F));

		foot2.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(120, 104).addBox(-1.0F, -11.0F, -3.0F, 5.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 7.0F, 0.0F, 0.0F, 0.0F, 0.3491F));

		// Absolute pivot is (0+1, 8+9, 1.4-1.4) = (1, 17, 0).
		PartDefinition body = fullbody.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 18).addBox(-12.5F, -12.5F, -10.0F, 23.0F, 17.0F, 23.0F, new CubeDeformation(0.0F)), PartPose.offset(1.0F, 9.0F, -1.4F));

		// The second box has zero height, so it draws as a flat plane at y 0.4, inside the first
		// box, which spans y -4.5 to 1.5.
		body.addOrReplaceChild("mouth", CubeListBuilder.create().texOffs(109, 152).addBox(-11.0F, -4.5F, -21.0F, 22.0F, 6.0F, 22.0F, new CubeDeformation(0.0F))
		.texOffs(109, 184).addBox(-11.0F, 0.4F, -21.0F, 22.0F, 0.0F, 22.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.0F, 3.2F, 11.3F));

		// Child of body, so it moves with body independently of mouth.
		body.addOrReplaceChild("upperjaw", CubeListBuilder.create().texOffs(165, 206).addBox(-13.5F, -4.5F, -6.0F, 23.0F, 4.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.offset(1.0F, 5.0F, -4.0F));

		// Three boxes stacked upward: -3.57 to 8.43, -11.47 to -3.47 (overlapping the first by
		// 0.1) and -19.47 to -11.47 (flush). The whole skull is pitched 0.0175 rad, about 1°.
		PartDefinition skull = fullbody.addOrReplaceChild("skull", CubeListBuilder.create().texOffs(0, 104).addBox(-16.0F, -3.5721F, -14.2612F, 30.0F, 12.0F, 27.0F, new CubeDeformation(0.0F))
		.texOffs(0, 202).addBox(-18.0F, -11.4721F, -15.3612F, 34.0F, 8.0F, 29.0F, new CubeDeformation(0.0F))
		.texOffs(127, 43).addBox(-18.0F, -19.4721F, -15.3612F, 34.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, -1.7F, 0.2F, 0.0175F, 0.0F, 0.0F));

		// Zero-depth box: a flat 41×26 plate pitched -0.0873 rad (-5°).
		skull.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(10, 151).addBox(-21.5F, -22.0F, -10.0F, 41.0F, 26.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(10, 151).addBox(-21.5F, -22.0F, -10.0F, 41.0F, 26.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 11.7279F, -4.0612F, -0.0873F, 0.0F, 0.0F));

		// Paired with cube_r9: the same 13×18 flat plate and texture region, yawed ±0.3927 rad
		// (22.5°), with this one mirrored to match the opposite side.
		skull.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(201, 106).mirror().addBox(6.5F, -22.0F, -10.0F, 13.0F, 18.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-24.0F, 15.7279F, 26.9388F, 0.0F, 0.3927F, 0.0F));

		skull.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(201, 106).addBox(6.5F, -22.0F, -10.0F, 13.0F, 18.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, 15.7279F, 16.9388F, 0.0F, -0.3927F, 0.0F));

		// Counterpart of leg2 at the back, with opposite yaw (-15°).
		PartDefinition leg3 = fullbody.addOrReplaceChild("leg3", CubeListBuilder.create(), PartPose.offsetAndRotation(12.0F, -1.0F, 7.1F, 0.0F, -0.2618F, 0.0F));

		leg3.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(216, 1).addBox(-7.0F, -10.0F, -4.0F, 13.0F, 12.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.1F, 7.3F, 0.5F, 0.0F, 0.0F, 0.2618F));

		PartDefinition foot3 = leg3.addOrReplaceChild("foot3", CubeListBuilder.create(), PartPose.offset(9.0F, 8.0F, -0.5F));

		foot3.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(120, 104).addBox(-1.0F, -11.0F, -4.0F, 5.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, 7.0F, 2.0F, 0.0F, 0.0F, 0.3491F));
		// Texture size must equal the image's pixel size, because texOffs values are laid out on a
		// 256×256 grid.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}
	/**
	 * Per-frame hook that receives the render state instead of the entity. It reads walk position
	 * and speed, age and the yaw and pitch from it.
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
