/*
 * Has an empty body, so calling it has no effect.
 */
package quadania.procedures;

public class ChapelmaidspeakiconProcedure {
	public static void execute() {
	}
}
