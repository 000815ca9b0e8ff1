package quadania.client.renderer;

import quadania.entity.MossspitballEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

// Draws the projectile as the item it shows.
public class MossspitballRenderer extends ThrownItemRenderer<MossspitballEntity> {
	public MossspitballRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
