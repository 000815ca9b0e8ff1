/*
 * Draws a Hollow Knight style health and silk HUD in the top-left corner while the in-game GUI
 * renders, provided HealthbarDisplayOverlayIngameProcedure allows it. Each frame the handler
 * stacks full-size 256x128 textures in a fixed order, and later draws cover earlier ones. First
 * comes the frame, then five empty mask slots, then the filled masks. Next come the silk bar base
 * and its eight segments, and last the silk spear logo. Each optional layer depends on its own
 * Show procedure, which receives the local player.
 */
package quadania.client.screens;

import quadania.procedures.HealthbarDisplayOverlayIngameProcedure;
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
import quadania.procedures.ShowsilkspearfullProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * Registers the static handler on the event bus on the physical client only, so no server ever
 * loads these render calls.
 */
@EventBusSubscriber(Dist.CLIENT)
public class HealthbarOverlay {
	/**
	 * RenderGuiEvent.Pre fires each frame before the vanilla GUI layers draw, so these textures
	 * lie beneath the vanilla HUD elements.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The player is null before a world is joined, and that null is passed unchanged to every
		// Show procedure below.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		// The gate takes no player argument, so it switches the whole overlay on or off
		// independently of player state.
		if (HealthbarDisplayOverlayIngameProcedure.execute()) {
			// Every blit copies a 256x128 region from texture coordinate (0,0) of a 256x128 image,
			// so the whole image is drawn and same-sized layers line up by screen position alone.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarbase.png"), 4, 4, 0, 0, 256, 128, 256, 128);
			// Showsilk8Procedure is checked here and again for the last silk segment. This frame
			// variant is drawn before the mask slots, so those slots cover it.
			if (Showsilk8Procedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarsilkmax.png"), 4, 4, 0, 0, 256, 128, 256, 128);
			}
			// The five empty slots sit 21 pixels apart, with slot n at x = 4 + 21*(n-1), so slot 3
			// is at 46.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarnomask.png"), 4, 4, 0, 0, 256, 128, 256, 128);
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarnomask.png"), 25, 4, 0, 0, 256, 128, 256, 128);
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarnomask.png"), 46, 4, 0, 0, 256, 128, 256, 128);
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarnomask.png"), 67, 4, 0, 0, 256, 128, 256, 128);
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarnomask.png"), 88, 4, 0, 0, 256, 128, 256, 128);
			// Each filled mask is drawn at its slot's x over the empty image. The five checks are
			// independent, so masks 1 and 3 alone give two filled slots with a gap between them.
			if (Showmask1Procedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarmask.png"), 4, 4, 0, 0, 256, 128, 256, 128);
			}
			if (Showmask2Procedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarmask.png"), 25, 4, 0, 0, 256, 128, 256, 128);
			}
			if (Showmask3Procedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarmask.png"), 46, 4, 0, 0, 256, 128, 256, 128);
			}
			if (Showmask4Procedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarmask.png"), 67, 4, 0, 0, 256, 128, 256, 128);
			}
			if (Showmask5Procedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/healthbarmask.png"), 88, 4, 0, 0, 256, 128, 256, 128);
			}
			// The base and all eight segments share origin (3,6), so any segment's place along the
			// bar must come from the image itself. The segments stack in order 1 to 8.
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
			if (Showsilk8Procedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/silkbar8.png"), 3, 6, 0, 0, 256, 128, 256, 128);
			}
			// The logo is drawn after the silk bar so it sits on top, and the full variant then
			// covers it when ShowsilkspearfullProcedure is true.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/silkspearlogo.png"), 5, 4, 0, 0, 256, 128, 256, 128);
			if (ShowsilkspearfullProcedure.execute(entity)) {
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("hollow_knight_silkcraft:textures/screens/silkspearlogofull.png"), 5, 4, 0, 0, 256, 128, 256, 128);
			}
		}
	}
}
