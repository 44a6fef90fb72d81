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
			final double _setval = 3;
			entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).MarioPlayerID = _setval;
			entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("You are Playing As Toad"), false);
	}
}
