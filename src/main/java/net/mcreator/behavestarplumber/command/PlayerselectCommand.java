/*
 * Registers a "playerselect" command whose four literal branches each work out which entity ran
 * the command and pass it to a matching selection procedure. When the command source has no entity
 * and the level is a server level, a fake player stands in, so the procedure still gets an entity.
 */
package net.mcreator.behavestarplumber.command;

import net.mcreator.behavestarplumber.procedures.LuigiPlayerSelectProcedure;
import net.mcreator.behavestarplumber.procedures.MarioPlayerSelectProcedure;
import net.mcreator.behavestarplumber.procedures.NormalPlayerSelectProcedure;
import net.mcreator.behavestarplumber.procedures.ToadPlayerSelectProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * The annotation lets the event bus find the static handler below without manual registration.
 */
@EventBusSubscriber
public class PlayerselectCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Each branch follows the same steps and differs only in which procedure it calls.
		event.getDispatcher()
				.register(
						Commands.literal("playerselect")
								.then(
										Commands.literal("Normal").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											Entity entity = arguments.getSource().getEntity();
											// Falls back to the level's fake player; if the level
											// is not a ServerLevel, entity stays null and is
											// passed on as null.
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											NormalPlayerSelectProcedure.execute(entity);
											// The command reports 0 whatever the procedure does.
											return 0;
										})
								).then(
										Commands.literal("Mario").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											Entity entity = arguments.getSource().getEntity();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											// Same fallback as above, then the Mario procedure.
											MarioPlayerSelectProcedure.execute(entity);
											return 0;
										})
								).then(
										Commands.literal("Luigi").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											Entity entity = arguments.getSource().getEntity();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											// Same fallback, then the Luigi procedure.
											LuigiPlayerSelectProcedure.execute(entity);
											return 0;
										})
								).then(
										Commands.literal("Toad").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											Entity entity = arguments.getSource().getEntity();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											// Same fallback, then the Toad procedure.
											ToadPlayerSelectProcedure.execute(entity);
											return 0;
										})
								)
				);
	}
}
