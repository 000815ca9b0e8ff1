package quadania.client.renderer;

import quadania.entity.SickleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

// Draws the projectile as the item it shows.
public class SickleRenderer extends ThrownItemRenderer<SickleEntity> {
	public SickleRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
