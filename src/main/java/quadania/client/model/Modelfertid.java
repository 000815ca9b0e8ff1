/*
 * Builds and holds a fixed-pose entity model. createBodyLayer lays out a boxy body, legs, feet,
 * two flat fern planes and a head leaf on a 128×128 texture. The constructor takes the baked root
 * of that mesh and stores each named top-level part in a field, so the names in both methods must
 * agree. Most parts are empty pivots whose single cube_r child carries the box with its own offset
 * and rotation. setupAnim reads values from the render state but moves no part, so the model draws
 * in the pose set at build time.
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

@SuppressWarnings("unchecked")
public class Modelfertid extends EntityModel<LivingEntityRenderState> {
    /**
     * Identifies this layer by namespace, path and the layer name main, so registering
     * createBodyLayer and fetching its baked root can refer to the same entry.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hollow_knight_silkcraft", "modelfertid"), "main");
    /**
     * Direct children of the root; apart from leg4 and body, which hold their boxes themselves,
     * each is a pivot whose visible box is a cube_r child.
     */
    public final ModelPart foot6;
    public final ModelPart leg6;
    public final ModelPart foot4;
    public final ModelPart leg4;
    public final ModelPart foot1;
    public final ModelPart leg1;
    public final ModelPart fern1;
    public final ModelPart fern2;
    public final ModelPart headleaf;
    public final ModelPart body;
    public final ModelPart leg3;
    public final ModelPart foot3;

    /**
     * super(root) hands EntityModel the whole tree to render; getChild looks up a direct child by
     * exact name and fails if it is absent, so renaming a part in only one of the two methods
     * breaks construction.
     */
    public Modelfertid(ModelPart root) {
        super(root);
        this.foot6 = root.getChild("foot6");
        this.leg6 = root.getChild("leg6");
        this.foot4 = root.getChild("foot4");
        this.leg4 = root.getChild("leg4");
        this.foot1 = root.getChild("foot1");
        this.leg1 = root.getChild("leg1");
        this.fern1 = root.getChild("fern1");
        this.fern2 = root.getChild("fern2");
        this.headleaf = root.getChild("headleaf");
        this.body = root.getChild("body");
        this.leg3 = root.getChild("leg3");
        this.foot3 = root.getChild("foot3");
    }

    /**
     * Child poses apply inside the parent's frame, and rotations are in radians, so a cube_r box
     * turns about its own pivot after the parent's transform.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // foot6's pivot has no rotation, so its child offset (-2.1, 3, 4.5) simply adds to (-9,
        // 20, 3), placing the box pivot at (-11.1, 23, 7.5) before the -0.3927 rad (-22.5°) roll
        // about z.
        PartDefinition foot6 = partdefinition.addOrReplaceChild("foot6", CubeListBuilder.create(),
                PartPose.offset(-9.0F, 20.0F, 3.0F));

        foot6.addOrReplaceChild("cube_r1", CubeListBuilder.create()
                        .texOffs(124, 108)
                        .addBox(3.0399F, -3.7593F, -4.0513F, 1.0F, 6.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-2.1F, 3.0F, 4.5F, 0.0F, 0.0F, -0.3927F));

        PartDefinition leg6 = partdefinition.addOrReplaceChild("leg6", CubeListBuilder.create(),
                PartPose.offsetAndRotation(-5.0F, 19.0F, 1.0F, 0.0F, 0.2182F, 0.0F));

        // mirror() flips the next box's texture, and mirror(false) clears it so later boxes on
        // this builder are not flipped.
        leg6.addOrReplaceChild("cube_r2", CubeListBuilder.create()
                        .texOffs(110, 124).mirror()
                        .addBox(-3.5203F, -2.2F, -4.4032F, 5.0F, 2.0F, 2.0F,
                                new CubeDeformation(0.0F)).mirror(false),
                PartPose.offsetAndRotation(-1.1564F, 1.0F, 4.5591F, 0.0F, 0.2618F, 0.0F));

        PartDefinition foot4 = partdefinition.addOrReplaceChild("foot4", CubeListBuilder.create(),
                PartPose.offset(-8.0F, 19.0F, -4.0F));

        // All four foot boxes sample texOffs (124, 108); their heights differ (6, 7, 8 and 6).
        foot4.addOrReplaceChild("cube_r3", CubeListBuilder.create()
                        .texOffs(124, 108)
                        .addBox(-0.9084F, -1.6019F, -1.3519F, 1.0F, 7.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

        // leg4 has no cube_r child, so its -0.5236 rad (-30°) yaw is the only rotation on its box;
        // leg1 uses +0.5236 at x 10.
        partdefinition.addOrReplaceChild("leg4", CubeListBuilder.create()
                        .texOffs(109, 124).mirror()
                        .addBox(0.3007F, -0.0463F, 0.0F, 5.0F, 2.0F, 2.0F,
                                new CubeDeformation(0.0F)).mirror(false),
                PartPose.offsetAndRotation(-9.0F, 18.0F, -6.0F, 0.0F, -0.5236F, 0.0F));

        PartDefinition foot1 = partdefinition.addOrReplaceChild("foot1", CubeListBuilder.create(),
                PartPose.offset(9.0F, 18.0F, -4.0F));

        foot1.addOrReplaceChild("cube_r4", CubeListBuilder.create()
                        .texOffs(124, 108)
                        .addBox(-0.3345F, -0.9666F, -1.2519F, 1.0F, 8.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

        PartDefinition leg1 = partdefinition.addOrReplaceChild("leg1", CubeListBuilder.create(),
                PartPose.offsetAndRotation(10.0F, 18.0F, -6.0F, 0.0F, 0.5236F, 0.0F));

        leg1.addOrReplaceChild("cube_r5", CubeListBuilder.create()
                        .texOffs(110, 124)
                        .addBox(-6.122F, -0.6053F, -2.0F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                ,
                PartPose.offsetAndRotation(0.0F, 0.0F, 2.0F, 0.0F, 0.0F, -0.0873F));

        // Both ferns are zero-depth planes; y grows downward in model space, so a box from y -22
        // with height 22 rises above its pivot.
        PartDefinition fern1 = partdefinition.addOrReplaceChild("fern1", CubeListBuilder.create(),
                PartPose.offset(1.0F, 10.0F, -4.0F));

        fern1.addOrReplaceChild("cube_r6", CubeListBuilder.create()
                        .texOffs(56, 3)
                        .addBox(-3.0F, -22.0F, 1.0F,
                                14.0F, 22.0F, 0.0F,
                                new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(1.0F, -1.0F, 0.0F, 0.0F, 0.3054F, 0.0873F));

        PartDefinition fern2 = partdefinition.addOrReplaceChild("fern2", CubeListBuilder.create(),
                PartPose.offset(-6.0F, 11.0F, 4.0F));

        fern2.addOrReplaceChild("cube_r7", CubeListBuilder.create()
                        .texOffs(85, 27)
                        .addBox(-6.0F, -24.0F, 1.0F,
                                18.0F, 24.0F, 0.0F,
                                new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, -1.0F, 0.0F, 0.0F, 0.6109F, 0.0F));

        PartDefinition headleaf = partdefinition.addOrReplaceChild("headleaf", CubeListBuilder.create(),
                PartPose.offsetAndRotation(-5.0F, 8.1F, -5.0F, 0.2174F, 0.0189F, -1.656F));

        headleaf.addOrReplaceChild("cube_r8", CubeListBuilder.create()
                        .texOffs(106, 3)
                        .addBox(4.0074F, 2.8779F, -5.2699F, 0.0F, 5.0F, 11.0F,
                                new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.2161F, -0.149F, 0.5947F));

        headleaf.addOrReplaceChild("cube_r9", CubeListBuilder.create()
                        .texOffs(106, -11)
                        .addBox(0.8151F, -8.0758F, -4.781F, 0.0F, 13.0F, 11.0F,
                                new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.258F, 0.045F, -0.1687F));

        // Adding the pivot (1, 20, 0) to the corner (-8, -12, -7.1) with size 14×12×13 gives x -7
        // to 7, y 8 to 20, z -7.1 to 5.9, with no rotation anywhere on this part.
        partdefinition.addOrReplaceChild("body", CubeListBuilder.create()
                        .texOffs(0, 23)
                        .addBox(-8.0F, -12.0F, -7.1F, 14.0F, 12.0F, 13.0F,
                                new CubeDeformation(0.0F)),
                PartPose.offset(1.0F, 20.0F, 0.0F));

        // The child offset (-7, -5, -3) is applied in the frame already yawed by -0.2182, and both
        // yaws are about y, so the box turns by about -0.52 rad in total.
        PartDefinition leg3 = partdefinition.addOrReplaceChild("leg3", CubeListBuilder.create(),
                PartPose.offsetAndRotation(12.0F, 23.0F, 7.0F, 0.0F, -0.2182F, 0.0F));

        leg3.addOrReplaceChild("cube_r10", CubeListBuilder.create()
                        .texOffs(110, 124)
                        .addBox(-0.9081F, -0.0799F, -1.3756F, 5.0F, 2.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-7.0F, -5.0F, -3.0F, 0.0F, -0.3054F, 0.0F));

        PartDefinition foot3 = partdefinition.addOrReplaceChild("foot3", CubeListBuilder.create(),
                PartPose.offset(7.9F, 20.0F, 3.3F));

        foot3.addOrReplaceChild("cube_r11", CubeListBuilder.create()
                        .texOffs(124, 108)
                        .addBox(-5.9594F, -2.9278F, -3.2818F, 1.0F, 6.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(5.0F, 3.0F, 3.2F, 0.0F, 0.0F, 0.3927F));

        // Texture width and height that every texOffs and box face maps onto; changing them shifts
        // all UVs.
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
