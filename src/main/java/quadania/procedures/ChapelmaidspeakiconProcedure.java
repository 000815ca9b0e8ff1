package quadania.procedures;

import net.minecraft.world.phys.Vec3;

public class ChapelmaidspeakiconProcedure {
	public static void execute() {
		Vec3 dashvector = Vec3.ZERO;
		double abilitymode = 0;
	}
}
