/*
 * Applies per-character sprint momentum and an after-sprint slide to players on every player tick,
 * keyed on the numeric MarioPlayerID in the player's attached variables. IDs 1, 2 and 3 use the
 * same scheme with different constants. While sprinting, Sliptime counts ticks, Slip grows toward
 * a cap, and delayed tasks raise Run, which sets the SPEEDER amplifier. When sprinting stops, a
 * grounded player is pushed along their look direction at speed Slip, which decays by 0.01 per
 * tick, and Run is cleared. All state lives in the synced player variables plus one
 * persistent-data counter; any other ID value leaves the player untouched.
 */
package net.mcreator.behavestarplumber.procedures;

import javax.annotation.Nullable;

import net.mcreator.behavestarplumber.BehavestarplumberMod;
import net.mcreator.behavestarplumber.init.BehavestarplumberModMobEffects;
import net.mcreator.behavestarplumber.network.BehavestarplumberModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class MarioMovementProcedure {
	/**
	 * Runs at the end of each player's tick on both the logical client and the logical server, so
	 * every variable change below that is not guarded by isClientSide happens on each side that
	 * ticks the player.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The player's current level and position are passed in; they later place the command
		// source and the sounds.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. The event argument is never read afterwards, so
	 * both overloads behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Dispatches on the exact double value of MarioPlayerID. The three blocks are separate ifs,
	 * but an ID can match only one of them, and each block handles the sprinting case before the
	 * non-sprinting case.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// Profile 1 gives a 10-tick slowness at sprint start, raises Run by 1 per queued task
			// after a 25-tick delay, holds Run near 7 and holds Slip near 0.15.
			if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).MarioPlayerID == 1.0) {
				if (entity.isSprinting()) {
					{
						// Sliptime counts sprinting ticks and is reset only in the non-sprinting
						// branch when Slip is positive. Because a sprinting tick normally leaves
						// Slip above zero, the count restarts with each new sprint.
						BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
						_vars.Sliptime = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Sliptime + 1;
						_vars.syncPlayerVariables(entity);
					}
					// This happens only on the first sprinting tick. It applies a brief slowness
					// (amplifier 2, 10 ticks, not ambient, no particles) and plays the SPEED
					// animation through the cpm command, which runs server-side at permission
					// level 4 with output suppressed and with PlayerName replaced by the player's
					// scoreboard name.
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Sliptime == 1) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 10, 2, false, false));
						if (!world.isClientSide() && world instanceof ServerLevel _level)
							_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									("/cpm animate PlayerName SPEED").replace("PlayerName", entity.getScoreboardName()));
					}
					// One task is queued on every sprinting tick. Once the first 25-tick delay has
					// passed, a task lands roughly every tick and Run climbs by 1 each time.
					BehavestarplumberMod.queueServerWork(25, () -> {
						{
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Run = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run + 1;
							_vars.syncPlayerVariables(entity);
						}
					});
					{
						BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
						// Slip gains 0.01 per sprinting tick and becomes the horizontal speed of
						// the slide once sprinting stops.
						_vars.Slip = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip + 0.01;
						_vars.syncPlayerVariables(entity);
					}
					// SPEEDER is reapplied on every sprinting tick with duration 0 and amplifier
					// Run truncated to an int. It is applied before the cap check below, so a Run
					// that a queued task pushed to 8 is used once before it drops back to 7.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(BehavestarplumberModMobEffects.SPEEDER, 0, (int) (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run, false, false));
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run > 7) {
						{
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Run = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run + -1;
							_vars.syncPlayerVariables(entity);
						}
					}
					// Adding 0.01 and taking it back once Slip is above 0.15 holds Slip at about
					// 0.15. For example, 0.15 becomes 0.16 from the add, and this check returns it
					// to 0.15.
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip > 0.15) {
						{
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Slip = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip + -0.01;
							_vars.syncPlayerVariables(entity);
						}
					}
				}
				if (!entity.isSprinting()) {
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip > 0) {
						if (entity.onGround()) {
							// Horizontal velocity is replaced by the look direction scaled by
							// Slip, while vertical velocity is kept, so the player keeps gliding
							// where they face. For example, Slip 0.15 while looking level along +X
							// gives an X speed of 0.15 blocks per tick.
							entity.setDeltaMovement(new Vec3(entity.getLookAngle().x * (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip, (entity.getDeltaMovement().y()), entity.getLookAngle().z * (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip));
							{
								BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
								// Each grounded tick removes 0.01, so a slide that starts at the
								// 0.15 cap lasts about 15 ticks. While the player is airborne Slip
								// is left as is, and the slide resumes if they land without
								// sprinting.
								_vars.Slip = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip + -0.01;
								_vars.syncPlayerVariables(entity);
							}
							if (!world.isClientSide() && world instanceof Level _level) {
								if (!_level.isClientSide()) {
									// The mstop sound plays at the player's position on every
									// grounded slide tick, server-side only. The null player
									// argument means nearby players, including this one, hear it.
									_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:mstop")), SoundSource.NEUTRAL, 0.7f, 1);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:mstop")), SoundSource.NEUTRAL, 0.7f, 1, false);
								}
							}
						}
						{
							// Resetting Sliptime here lets the next sprint reach Sliptime == 1
							// again and replay the slowness and the animation.
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Sliptime = 0;
							_vars.syncPlayerVariables(entity);
						}
					}
					// Run drops to zero as soon as sprinting stops, so the next sprint starts
					// SPEEDER again from amplifier 0.
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run > 0) {
						{
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Run = 0;
							_vars.syncPlayerVariables(entity);
						}
					}
				}
			}
			// Profile 2 differs only in its constants and slide sound: a 15-tick slowness, Run
			// rising by 0.5 per task after 50 ticks and held near 9, and Slip held near 0.3.
			if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).MarioPlayerID == 2.0) {
				if (entity.isSprinting()) {
					{
						BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
						_vars.Sliptime = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Sliptime + 1;
						_vars.syncPlayerVariables(entity);
					}
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Sliptime == 1) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 15, 2, false, false));
						if (!world.isClientSide() && world instanceof ServerLevel _level)
							_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									("/cpm animate PlayerName SPEED").replace("PlayerName", entity.getScoreboardName()));
					}
					// With steps of 0.5, the int cast gives the same amplifier for two steps in a
					// row. For example, Run 1.0 and Run 1.5 both give amplifier 1.
					BehavestarplumberMod.queueServerWork(50, () -> {
						{
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Run = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run + 0.5;
							_vars.syncPlayerVariables(entity);
						}
					});
					{
						BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
						_vars.Slip = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip + 0.01;
						_vars.syncPlayerVariables(entity);
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(BehavestarplumberModMobEffects.SPEEDER, 0, (int) (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run, false, false));
					// A Run that reaches 9.5 is taken back to 9 by the half step below.
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run > 9) {
						{
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Run = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run + -0.5;
							_vars.syncPlayerVariables(entity);
						}
					}
					// This cap is twice that of profile 1, so a full slide lasts about 30 grounded
					// ticks.
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip > 0.3) {
						{
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Slip = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip + -0.01;
							_vars.syncPlayerVariables(entity);
						}
					}
				}
				if (!entity.isSprinting()) {
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip > 0) {
						if (entity.onGround()) {
							entity.setDeltaMovement(new Vec3(entity.getLookAngle().x * (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip, (entity.getDeltaMovement().y()), entity.getLookAngle().z * (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip));
							{
								BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
								_vars.Slip = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip + -0.01;
								_vars.syncPlayerVariables(entity);
							}
							if (!world.isClientSide()) {
								// Times in the player's persistent data counts grounded slide
								// ticks on the server. At 5 it plays the lslide sound and resets,
								// so the sound repeats every fifth tick instead of every tick. The
								// counter is not cleared when a slide ends, so the next slide can
								// sound sooner.
								entity.getPersistentData().putDouble("Times", entity.getPersistentData().getDouble("Times") + 1);
								if (entity.getPersistentData().getDouble("Times") == 5) {
									if (world instanceof Level _level) {
										if (!_level.isClientSide()) {
											_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:lslide")), SoundSource.BLOCKS, 0.5f,
													1);
										} else {
											_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:lslide")), SoundSource.BLOCKS, 0.5f, 1, false);
										}
									}
									entity.getPersistentData().putDouble("Times", 0);
								}
							}
						}
						{
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Sliptime = 0;
							_vars.syncPlayerVariables(entity);
						}
					}
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run > 0) {
						{
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Run = 0;
							_vars.syncPlayerVariables(entity);
						}
					}
				}
			}
			// Profile 3 gives a 5-tick slowness, raises Run by 1 per task after only 10 ticks and
			// holds it near 11. It has the smallest Slip cap, 0.12 (about 12 grounded slide
			// ticks), and uses the same mstop sound as profile 1.
			if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).MarioPlayerID == 3.0) {
				if (entity.isSprinting()) {
					{
						BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
						_vars.Sliptime = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Sliptime + 1;
						_vars.syncPlayerVariables(entity);
					}
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Sliptime == 1) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 5, 2, false, false));
						if (!world.isClientSide() && world instanceof ServerLevel _level)
							_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									("/cpm animate PlayerName SPEED").replace("PlayerName", entity.getScoreboardName()));
					}
					BehavestarplumberMod.queueServerWork(10, () -> {
						{
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Run = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run + 1;
							_vars.syncPlayerVariables(entity);
						}
					});
					{
						BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
						_vars.Slip = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip + 0.01;
						_vars.syncPlayerVariables(entity);
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(BehavestarplumberModMobEffects.SPEEDER, 0, (int) (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run, false, false));
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run > 11) {
						{
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Run = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run + -1;
							_vars.syncPlayerVariables(entity);
						}
					}
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip > 0.12) {
						{
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Slip = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip + -0.01;
							_vars.syncPlayerVariables(entity);
						}
					}
				}
				if (!entity.isSprinting()) {
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip > 0) {
						if (entity.onGround()) {
							entity.setDeltaMovement(new Vec3(entity.getLookAngle().x * (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip, (entity.getDeltaMovement().y()), entity.getLookAngle().z * (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip));
							{
								BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
								_vars.Slip = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Slip + -0.01;
								_vars.syncPlayerVariables(entity);
							}
							if (!world.isClientSide() && world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:mstop")), SoundSource.NEUTRAL, 0.7f, 1);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:mstop")), SoundSource.NEUTRAL, 0.7f, 1, false);
								}
							}
						}
						{
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Sliptime = 0;
							_vars.syncPlayerVariables(entity);
						}
					}
					if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES)).Run > 0) {
						{
							BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
							_vars.Run = 0;
							_vars.syncPlayerVariables(entity);
						}
					}
				}
			}
		}
	}
}
