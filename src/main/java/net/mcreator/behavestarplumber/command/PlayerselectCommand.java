package net.mcreator.behavestarplumber.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.mcreator.behavestarplumber.procedures.LuigiPlayerSelectProcedure;
import net.mcreator.behavestarplumber.procedures.MarioPlayerSelectProcedure;
import net.mcreator.behavestarplumber.procedures.NormalPlayerSelectProcedure;
import net.mcreator.behavestarplumber.procedures.ToadPlayerSelectProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class PlayerselectCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(
						(LiteralArgumentBuilder) (Object) Commands.literal("playerselect")
								.then(
										Commands.literal("Normal").executes(arguments -> {
											Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
											double x = (double) ((CommandSourceStack) arguments.getSource()).getPosition().x();
											double y = (double) ((CommandSourceStack) arguments.getSource()).getPosition().y();
											double z = (double) ((CommandSourceStack) arguments.getSource()).getPosition().z();
											Entity entity = ((CommandSourceStack) arguments.getSource()).getEntity();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.getDirection();
											NormalPlayerSelectProcedure.execute(entity);
											return 0;
										})
								).then(
										Commands.literal("Mario").executes(arguments -> {
											Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
											double x = (double) ((CommandSourceStack) arguments.getSource()).getPosition().x();
											double y = (double) ((CommandSourceStack) arguments.getSource()).getPosition().y();
											double z = (double) ((CommandSourceStack) arguments.getSource()).getPosition().z();
											Entity entity = ((CommandSourceStack) arguments.getSource()).getEntity();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.getDirection();
											MarioPlayerSelectProcedure.execute(entity);
											return 0;
										})
								).then(
										Commands.literal("Luigi").executes(arguments -> {
											Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
											double x = (double) ((CommandSourceStack) arguments.getSource()).getPosition().x();
											double y = (double) ((CommandSourceStack) arguments.getSource()).getPosition().y();
											double z = (double) ((CommandSourceStack) arguments.getSource()).getPosition().z();
											Entity entity = ((CommandSourceStack) arguments.getSource()).getEntity();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.getDirection();
											LuigiPlayerSelectProcedure.execute(entity);
											return 0;
										})
								).then(
										Commands.literal("Toad").executes(arguments -> {
											Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
											double x = (double) ((CommandSourceStack) arguments.getSource()).getPosition().x();
											double y = (double) ((CommandSourceStack) arguments.getSource()).getPosition().y();
											double z = (double) ((CommandSourceStack) arguments.getSource()).getPosition().z();
											Entity entity = ((CommandSourceStack) arguments.getSource()).getEntity();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.getDirection();
											ToadPlayerSelectProcedure.execute(entity);
											return 0;
										})
								)
				);
	}
}
