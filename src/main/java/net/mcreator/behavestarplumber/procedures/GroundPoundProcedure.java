/*
 * Runs a ground pound for players whose MarioPlayerID is above zero, checked at the end of every
 * player tick. Pressing sneak while airborne starts it: the player is held still for 10 ticks,
 * then driven down at 3 blocks per tick until touching ground. Landing clears the pound state and
 * spawns a ring of dust, along with sounds. The variables AirFreeze, Gpound and groundcrouch carry
 * the state from tick to tick, and each change is followed by a sync call.
 */
package net.mcreator.behavestarplumber.procedures;

import javax.annotation.Nullable;

import net.mcreator.behavestarplumber.init.BehavestarplumberModParticleTypes;
import net.mcreator.behavestarplumber.network.BehavestarplumberModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class GroundPoundProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The position is read once at tick end and used for the commands, particles and sounds
		// below, even after the velocity changes.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Loop counts ring positions; the radii set the outward speed of the dust.
		double Loop = 0;
		double xRadius = 0;
		double zRadius = 0;
		if (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).MarioPlayerID > 0) {
			// groundcrouch counts consecutive sneaking ticks, so it equals 1 only on the first
			// tick sneak is held.
			if ((entity.isShiftKeyDown())) {
				{
					BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
					_vars.groundcrouch = _vars.groundcrouch + 1;
					_vars.syncPlayerVariables(entity);
				}
			} else if (!entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).Gpound) {
				{
					// Releasing sneak resets the counters only when no pound is running, so a
					// pound already started goes on to the ground.
					BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
					_vars.AirFreeze = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
					_vars.groundcrouch = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Needs groundcrouch exactly 1 while airborne: if sneak was pressed on the ground, the
			// counter is already past 1 after jumping, and no pound starts.
			if (!entity.onGround() && entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).groundcrouch == 1 && !entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).Gpound) {
				{
					BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
					_vars.AirFreeze = 10;
					_vars.syncPlayerVariables(entity);
				}
				// Runs at permission level 4 with output suppressed, putting the player's
				// scoreboard name in place of PlayerName; it runs only on a server level.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "",
									Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							("/cpm animate PlayerName GroundPound").replace("PlayerName", entity.getScoreboardName()));
			}
			// Runs in the same tick as the trigger, so 10 drops to 9 at once; zero motion holds
			// the player in place until the count reaches 0 on the tenth tick.
			if (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).AirFreeze > 0) {
				{
					BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
					_vars.Gpound = true;
					_vars.syncPlayerVariables(entity);
				}
				{
					BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
					_vars.AirFreeze = _vars.AirFreeze - 1;
					_vars.syncPlayerVariables(entity);
				}
				entity.setDeltaMovement(new Vec3(0, 0, 0));
			}
			// Reached on the tick AirFreeze hits 0, so the dive starts with no gap; the -3 is set
			// again each tick until landing.
			if (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).Gpound && entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).AirFreeze == 0) {
				entity.setDeltaMovement(new Vec3(0, -3, 0));
				// The reset below clears Gpound and groundcrouch, so holding sneak on the ground
				// afterwards gives groundcrouch 1 while grounded, which cannot re-trigger.
				if (entity.onGround()) {
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands()
								.performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "",
												Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
										("/cpm animate PlayerName GroundPound").replace("PlayerName", entity.getScoreboardName()));
					{
						BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
						_vars.CountOfJumps = 0;
						_vars.syncPlayerVariables(entity);
					}
					{
						BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
						_vars.GroundPound = 0;
						_vars.syncPlayerVariables(entity);
					}
					{
						BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
						_vars.groundcrouch = 0;
						_vars.syncPlayerVariables(entity);
					}
					{
						BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
						_vars.AirFreeze = 0;
						_vars.syncPlayerVariables(entity);
					}
					{
						BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
						_vars.Gpound = false;
						_vars.syncPlayerVariables(entity);
					}
					Loop = 0;
					xRadius = 3;
					zRadius = 3;
					// ring of dust particles spreading out around the landing point
					for (int index0 = 0; index0 < 12; index0++) {
						// The x and z motion are 0 here, since the dive just set them, so each of
						// the 12 particles moves out at speed 3, 30 degrees apart: Loop 3 gives
						// angle pi/2 and velocity (0, 0.5, 3).
						world.addParticle(BehavestarplumberModParticleTypes.BIG_DUST.get(), x, y, z,
								(entity.getDeltaMovement().x() + 0) + Math.cos((Math.PI * 2) / 12 * Loop) * xRadius, 0.5,
								(entity.getDeltaMovement().z() + 0) + Math.sin((Math.PI * 2) / 12 * Loop) * zRadius);
						++Loop;
					}
					// MarioPlayerID 1 or 2 adds a voice sound; other positive ids get only the
					// ground-hit sound.
					if (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).MarioPlayerID == 1) {
						if (!world.isClientSide() && world instanceof Level _level) {
							if (!_level.isClientSide()) {
								// A null player sends the sound to everyone nearby, including the
								// pounding player.
								_level.playSound(null, BlockPos.containing(x, y, z),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:gmatiosound")),
										SoundSource.PLAYERS, 0.7F, 1f);
							} else {
								_level.playLocalSound(x, y, z,
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:gmatiosound")),
										SoundSource.PLAYERS, 0.7F, 1f, false);
							}
						}
					}
					if (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).MarioPlayerID == 2) {
						if (!world.isClientSide() && world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:gluigisound")),
										SoundSource.PLAYERS, 0.7F, 1f);
							} else {
								_level.playLocalSound(x, y, z,
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:gluigisound")),
										SoundSource.PLAYERS, 0.7F, 1f, false);
							}
						}
					}
					// The ground-hit sound plays on every landing, whatever the id.
					if (!world.isClientSide() && world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:groundhit")),
									SoundSource.NEUTRAL, 1, 1f);
						} else {
							_level.playLocalSound(x, y, z,
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:groundhit")),
									SoundSource.NEUTRAL, 1, 1f, false);
						}
					}
				}
			}
		}
	}
}
