/*
 * Sets the entity's MarioPlayerID to 0 and calls syncPlayerVariables. It then tells a server-side
 * player "Disabled Mario Physics" and clears every effect on a living entity.
 */
package net.mcreator.behavestarplumber.procedures;

import net.mcreator.behavestarplumber.network.BehavestarplumberModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class NormalPlayerSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
			_vars.MarioPlayerID = 0;
			_vars.syncPlayerVariables(entity);
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Disabled Mario Physics"), false);
		// Every active effect is removed, including ones unrelated to the selection; the Toad
		// selection leaves effects in place.
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		
	}
}
