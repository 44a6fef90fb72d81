/*
 * Death procedure whose execute takes no arguments and does nothing.
 */
package net.mcreator.behavestarplumber.procedures;

public class GoombaEntityDiesProcedure {
	public static void execute() {
	}
}
