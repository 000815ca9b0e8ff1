/*
 * Draws a steel soul variant of the health and silk HUD over the anvil screen after that screen
 * has rendered, when HealthbarsteelsoulDisplayOverlayIngameProcedure allows it. The layer order
 * matches HealthbarOverlay: frame, five empty mask slots and the filled masks, then the silk bar
 * base and eight segments. The frame and mask textures are steel soul images, while the silk bar
 * textures are the same ones. No silk spear logo is drawn here. Each optional layer depends on its
 * own Show procedure, called with the local player.
 */
package quadania.client.screens;

import quadania.procedures.HealthbarsteelsoulDisplayOverlayIngameProcedure;
import quadania.procedures.Showmask1Procedure;
import quadania.procedures.Showmask2Procedure;
import quadania.procedures.Showmask3Procedure;
import quadania.procedures.Showmask4Procedure;
import quadania.procedures.Showmask5Procedure;
import quadania.procedures.Showsilk1Procedure;
import quadania.procedures.Showsilk2Procedure;
import quadania.procedures.Showsilk3Procedure;
import quadania.procedures.Showsilk4Procedure;
import quadania.procedures.Showsilk5Procedure;
import quadania.procedures.Showsilk6Procedure;
import quadania.procedures.Showsilk7Procedure;
import quadania.procedures.Showsilk8Procedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

/**
 * Client-only registration, so the anvil screen class is only ever referenced on the client.
 */
@EventBusSubscriber(Dist.CLIENT)
public class HealthbarsteelsoulOverlay {
	/**
	 * ScreenEvent.Render.Post fires after a screen has drawn, so these textures land on top of the
	 * screen's own contents.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(ScreenEvent.Render.Post event) {
		// Every other screen returns without drawing, so the overlay appears only while an
		// AnvilScreen is open.
		if (event.getScreen() instanceof AnvilScreen) {
			int w = event.getGuiGraphics().guiWidth();
			int h = event.getGuiGraphics().guiHeight();
			Level world = null;
			double x = 0;
			double y = 0;
			double z = 0;
			// While the anvil screen is open a player normally exists, but a null player would
			// still be passed as-is to the Show procedures.
			Player entity = Minecraft.getInstance().player;
			if (entity != null) {
				world = entity.level();
				x = entity.getX();
				y = entity.getY();
				z = entity.getZ();
			}
			// The gate is checked once per render, after the screen-type test, and takes no player
			// argument.
			if (HealthbarsteelsoulDisplayOverlayIngameProcedure.execute()) {
				// Each 256x128 region from texture origin (0,0) covers the whole image, so layers
				// align by their screen position.
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarbasesteelsoul.png"), 4, 4, 0, 0, 256, 128, 256, 128);
				// The frame variant is chosen by the same Showsilk8Procedure check that later
				// draws the last silk segment. The procedure is called twice per frame.
				if (Showsilk8Procedure.execute(entity)) {
					event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarbasesteelsoulsilkmax.png"), 4, 4, 0, 0, 256, 128, 256, 128);
				}
				// Slots sit at x = 4, 25, 46, 67 and 88, 21 pixels apart, matching the filled mask
				// positions below.
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarsteelsoulnomask.png"), 4, 4, 0, 0, 256, 128, 256, 128);
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarsteelsoulnomask.png"), 25, 4, 0, 0, 256, 128, 256, 128);
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarsteelsoulnomask.png"), 46, 4, 0, 0, 256, 128, 256, 128);
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarsteelsoulnomask.png"), 67, 4, 0, 0, 256, 128, 256, 128);
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarsteelsoulnomask.png"), 88, 4, 0, 0, 256, 128, 256, 128);
				// Each mask condition is evaluated on its own, so any combination of filled slots
				// can show.
				if (Showmask1Procedure.execute(entity)) {
					event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarsteelsoulmask.png"), 4, 4, 0, 0, 256, 128, 256, 128);
				}
				if (Showmask2Procedure.execute(entity)) {
					event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarsteelsoulmask.png"), 25, 4, 0, 0, 256, 128, 256, 128);
				}
				if (Showmask3Procedure.execute(entity)) {
					event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarsteelsoulmask.png"), 46, 4, 0, 0, 256, 128, 256, 128);
				}
				if (Showmask4Procedure.execute(entity)) {
					event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarsteelsoulmask.png"), 67, 4, 0, 0, 256, 128, 256, 128);
				}
				if (Showmask5Procedure.execute(entity)) {
					event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarsteelsoulmask.png"), 88, 4, 0, 0, 256, 128, 256, 128);
				}
				// The silk bar base and segments share origin (3,6), two pixels lower and one
				// pixel left of the frame.
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/silkbarbase.png"), 3, 6, 0, 0, 256, 128, 256, 128);
				if (Showsilk1Procedure.execute(entity)) {
					event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/silkbar1.png"), 3, 6, 0, 0, 256, 128, 256, 128);
				}
				if (Showsilk2Procedure.execute(entity)) {
					event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/silkbar2.png"), 3, 6, 0, 0, 256, 128, 256, 128);
				}
				if (Showsilk3Procedure.execute(entity)) {
					event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/silkbar3.png"), 3, 6, 0, 0, 256, 128, 256, 128);
				}
				if (Showsilk4Procedure.execute(entity)) {
					event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/silkbar4.png"), 3, 6, 0, 0, 256, 128, 256, 128);
				}
				if (Showsilk5Procedure.execute(entity)) {
					event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/silkbar5.png"), 3, 6, 0, 0, 256, 128, 256, 128);
				}
				if (Showsilk6Procedure.execute(entity)) {
					event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/silkbar6.png"), 3, 6, 0, 0, 256, 128, 256, 128);
				}
				if (Showsilk7Procedure.execute(entity)) {
					event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/silkbar7.png"), 3, 6, 0, 0, 256, 128, 256, 128);
				}
				// The final segment is drawn last, so it covers segments 1 to 7 wherever they
				// overlap.
				if (Showsilk8Procedure.execute(entity)) {
					event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/silkbar8.png"), 3, 6, 0, 0, 256, 128, 256, 128);
				}
			}
		}
	}
}
