/*
 * Sets the entity's MarioPlayerID to 3, calls syncPlayerVariables and tells a server-side player
 * they are playing as Toad; unlike the normal selection, it leaves the entity's effects untouched.
 */
package net.mcreator.behavestarplumber.procedures;

import net.mcreator.behavestarplumber.network.BehavestarplumberModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ToadPlayerSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
			_vars.MarioPlayerID = 3;
			_vars.syncPlayerVariables(entity);
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("You are Playing As Toad"), false);
	}
}
