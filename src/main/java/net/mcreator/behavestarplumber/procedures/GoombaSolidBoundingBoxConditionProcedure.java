/*
 * Reports whether an entity's bounding box counts as solid: true only while its Stomped flag is
 * false.
 */
package net.mcreator.behavestarplumber.procedures;

import net.mcreator.behavestarplumber.network.BehavestarplumberModVariables;
import net.minecraft.world.entity.Entity;

public class GoombaSolidBoundingBoxConditionProcedure {
	public static boolean execute(Entity entity) {
		// A null entity counts as not solid.
		if (entity == null)
			return false;
		return (!entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).Stomped);
	}
}
