/*
 * Builds a single skull prop from one posed root part, skull, and three rotated cube groups on a
 * 128 by 128 texture. The constructor keeps only the skull root, so the child groups move only
 * through it. Its pivot sits at (0.8, 27.3, -1.4), tilted about 5 degrees around x and 2.5 degrees
 * around z.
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

public class Modellargeskull extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modellargeskull"), "main");
	public final ModelPart skull;

	public Modellargeskull(ModelPart root) {
		super(root);
		this.skull = root.getChild("skull");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		PartDefinition skull = partdefinition.addOrReplaceChild("skull", CubeListBuilder.create(), PartPose.offsetAndRotation(0.8F, 27.3F, -1.4F, 0.0872F, -0.0038F, 0.0435F));

		// A flat 21 by 9 plane tipped back 0.6545 rad, about 37.5 degrees, around x.
		skull.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(44, 4).addBox(-11.0F, -9.0F, -6.4F, 21.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.0F, -3.0F, -0.6545F, 0.0F, 0.0F));

		// Two 9 by 16 planes share texOffs(90, 15), and the first is mirrored so the pair reads as
		// left and right images. With the -24 offset they span x -20.5 to -11.5 and 9.5 to 18.5.
		skull.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(90, 15).mirror().addBox(3.5F, -12.0F, -6.0F, 9.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(90, 15).addBox(33.5F, -12.0F, -6.0F, 9.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-24.0F, -1.4F, 4.0F, -0.1309F, 0.0F, 0.0F));

		// The 0-height box at y -3 lies inside the first box (y -12 to 0) as a flat layer, and the
		// third box stacks on top from y -21 to -12.
		skull.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(12, 97).addBox(-12.5F, -12.0F, -6.0F, 23.0F, 12.0F, 18.0F, new CubeDeformation(0.0F))
				.texOffs(12, 97).addBox(-12.5F, -3.0F, -6.0F, 23.0F, 0.0F, 18.0F, new CubeDeformation(0.0F))
				.texOffs(12, 52).addBox(-12.5F, -21.0F, -6.0F, 23.0F, 9.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.0F, 0.0F, -0.1309F, 0.0F, 0.0F));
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
