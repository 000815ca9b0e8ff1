/*
 * Always returns true, because the local cooldown is 0 when it is compared.
 */
package quadania.procedures;

public class PgjumpstartconditoonProcedure {
	public static boolean execute() {
		double leapcooldown = 0;
		return leapcooldown <= 0;
	}
}
