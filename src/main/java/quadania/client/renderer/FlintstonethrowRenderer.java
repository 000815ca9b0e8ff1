/*
 * Renders this projectile entity with the library's thrown-item renderer, which draws the item the
 * entity reports as a camera-facing sprite.
 */
package quadania.client.renderer;

import quadania.entity.FlintstonethrowEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

public class FlintstonethrowRenderer extends ThrownItemRenderer<FlintstonethrowEntity> {
	public FlintstonethrowRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
