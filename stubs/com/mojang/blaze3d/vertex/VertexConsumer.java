// Part of the stand-in for the game (stubs/): a buffer a model is drawn into. Rendering is not rebuilt: a
// model drawn into it is handed over whole, to be recorded with the buffer's render type.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
	void drawModel(ModelPart root, PoseStack poseStack, int packedLight, int packedOverlay);
}
