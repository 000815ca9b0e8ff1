/*
 * Does nothing when called: it takes no arguments and its body is empty.
 */
package quadania.procedures;

public class MossspitballProjectileHitsPlayerProcedure {
	public static void execute() {
	}
}
