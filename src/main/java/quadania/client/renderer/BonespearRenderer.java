package quadania.client.renderer;

import quadania.entity.BonespearEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

// Draws the projectile as the item it shows.
public class BonespearRenderer extends ThrownItemRenderer<BonespearEntity> {
	public BonespearRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
