/*
 * Uses the library's thrown-item renderer unchanged, so this entity is drawn as the item it
 * reports, a flat sprite facing the camera.
 */
package quadania.client.renderer;

import quadania.entity.InvisibleprojectileEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

public class InvisibleprojectileRenderer extends ThrownItemRenderer<InvisibleprojectileEntity> {
	public InvisibleprojectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
