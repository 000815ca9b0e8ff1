package quadania.client.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

import quadania.init.QuadaNiaModEntities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import standin.Launcher;
import standin.Recorded;

/** Rendering: every creature is drawn on the client through the renderer the mod registered for it. */
class RenderersTest {
	private final Launcher launcher = Launcher.get();

	@Test
	void everyCreatureIsDrawnThroughItsRegisteredRenderer() {
		Map<String, Integer> drawn = new HashMap<>();
		QuadaNiaModEntities.REGISTRY.getEntries().forEach(holder -> {
			launcher.newWorld();
			Entity entity = launcher.spawn((EntityType<?>) holder.get(), launcher.clientLevel, 0, 0, 0);
			Recorded.DRAWS.clear();
			launcher.render(entity);
			drawn.put(holder.getId().getPath(), Recorded.DRAWS.size());
		});
		Recorded.DRAWS.clear();
		assertEquals(45, drawn.size());
		// Only the invisible projectile has nothing to show: its thrown-item renderer holds no item.
		drawn.forEach((id, draws) -> assertEquals(!id.equals("invisibleprojectile"), draws > 0, id));
	}
}
