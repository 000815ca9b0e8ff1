/*
 * Describes an entity model of eleven top-level parts and keeps a field for each. createBodyLayer
 * builds a mesh of named parts on a 128 by 128 texture. Once that mesh is baked, its root reaches
 * the constructor, which looks each part up by the same names. Several parts are empty pivots
 * whose single child cube carries a fixed tilt, so posing the pivot never undoes that tilt.
 * setupAnim reads walk, age and head angles from the render state.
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

public class Modelaknid extends EntityModel<LivingEntityRenderState> {

	/**
	 * Key for this layer: the namespace and path "modelaknid" paired with the layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelaknid"), "main");
	public final ModelPart legs1;
	public final ModelPart leg2;
	public final ModelPart body;
	public final ModelPart body2;
	public final ModelPart head;
	public final ModelPart jaw1;
	public final ModelPart jaw2;
	public final ModelPart wing3;
	public final ModelPart wing2;
	public final ModelPart wing4;
	public final ModelPart wing1;

	public Modelaknid(ModelPart root) {
		// Each name must match a child added to the root in createBodyLayer; the cube_r children
		// are reached only through their pivot parts.
		super(root);
		this.legs1 = root.getChild("legs1");
		this.leg2 = root.getChild("leg2");
		this.body = root.getChild("body");
		this.body2 = root.getChild("body2");
		this.head = root.getChild("head");
		this.jaw1 = root.getChild("jaw1");
		this.jaw2 = root.getChild("jaw2");
		this.wing3 = root.getChild("wing3");
		this.wing2 = root.getChild("wing2");
		this.wing4 = root.getChild("wing4");
		this.wing1 = root.getChild("wing1");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// A width of 0 makes each leg a flat 8 by 9 plane. Both legs share texOffs(10, 27) and
		// differ only in x offset, 6 versus -3. Model y grows downward, so an offset of 21 sits
		// low.
		partdefinition.addOrReplaceChild("legs1", CubeListBuilder.create().texOffs(10, 27).addBox(-1.0F, -7.0F, -4.0F, 0.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(6.0F, 21.0F, 1.0F));

		partdefinition.addOrReplaceChild("leg2", CubeListBuilder.create().texOffs(10, 27).addBox(-1.0F, -7.0F, -4.0F, 0.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.0F, 21.0F, 1.0F));

		// body holds no cubes itself; its children tilt 0.0873 rad, about 5 degrees, about x, so
		// posing body moves the tilted shell as one piece.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(-3.0F, 16.0F, 0.0F));

		body.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 0).addBox(-2.5F, -9.0F, -5.0F, 12.0F, 9.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		body.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(63, 14).addBox(4.5F, -9.0F, -5.0F, 0.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, -4.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		PartDefinition body2 = partdefinition.addOrReplaceChild("body2", CubeListBuilder.create(), PartPose.offset(-3.0F, 14.0F, 5.0F));

		// -0.5672 rad is about -32.5 degrees, tipping this rear block back about x.
		body2.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(34, 34).addBox(0.0F, -5.0F, -1.0F, 7.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.6F, -0.5672F, 0.0F, 0.0F));

		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(60, 16).addBox(-6.0F, -3.0F, -1.0F, 11.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(1.0F, 12.7F, -6.0F));

		// The jaw is a flat 7 by 11 plane, since its depth is 0; jaw2 reuses texOffs(61, 0).
		partdefinition.addOrReplaceChild("jaw1", CubeListBuilder.create().texOffs(61, 0).addBox(0.0F, -6.0F, -0.7F, 7.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(-7.0F, 18.7F, -6.0F));

		// mirror() flips the shared texture region so the two jaws read as a left and right pair;
		// mirror(false) clears the flag for any cube added after it.
		partdefinition.addOrReplaceChild("jaw2", CubeListBuilder.create().texOffs(61, 0).mirror().addBox(7.0F, -6.0F, -0.7F, 7.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-6.0F, 18.7F, -6.0F));

		PartDefinition wing3 = partdefinition.addOrReplaceChild("wing3", CubeListBuilder.create(), PartPose.offset(3.1F, 6.7F, 5.1F));

		// 0.1309 rad is 7.5 degrees about z; wing2 uses the opposite angle and a mirrored copy of
		// texOffs(15, 49), giving a symmetric pair.
		wing3.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(15, 49).addBox(-4.0F, -14.0F, 1.0F, 7.0F, 17.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.9F, -0.7F, -1.1F, 0.0F, 0.0F, 0.1309F));

		PartDefinition wing2 = partdefinition.addOrReplaceChild("wing2", CubeListBuilder.create(), PartPose.offset(-1.5F, 6.6F, 5.0F));

		wing2.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(15, 49).mirror().addBox(-4.0F, -14.0F, 1.0F, 7.0F, 17.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.5F, -0.6F, -1.0F, 0.0F, 0.0F, -0.1309F));

		PartDefinition wing4 = partdefinition.addOrReplaceChild("wing4", CubeListBuilder.create(), PartPose.offset(6.7F, 7.6F, 3.1F));

		// wing4 and wing1 form a second pair, tilted ±0.0873 rad (5 degrees) and sharing
		// texOffs(29, 49), with wing1 mirrored.
		wing4.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(29, 49).addBox(-3.0F, -7.0F, 1.0F, 11.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.3F, 2.4F, -1.1F, 0.0F, 0.0F, -0.0873F));

		PartDefinition wing1 = partdefinition.addOrReplaceChild("wing1", CubeListBuilder.create(), PartPose.offset(-5.1F, 8.2F, 3.1F));

		wing1.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(29, 49).mirror().addBox(-3.0F, -7.0F, 1.0F, 11.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-5.9F, 1.8F, -1.1F, 0.0F, 0.0F, 0.0873F));
		// texOffs values are read against this 128 by 128 size, so the texture image must have
		// these dimensions.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Receives the render state and copies its walk cycle position and speed, age in ticks, and
	 * head yaw and pitch into locals.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
        float limbSwing = livingEntityRenderState.walkAnimationPos;
        float limbSwingAmount = livingEntityRenderState.walkAnimationSpeed;
        float ageInTicks = livingEntityRenderState.ageInTicks;
        float netHeadYaw = livingEntityRenderState.yRot;
        float headPitch = livingEntityRenderState.xRot;
	}
}
