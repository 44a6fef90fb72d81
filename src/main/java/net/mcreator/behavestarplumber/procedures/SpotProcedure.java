/*
 * Runs per-call behaviour for three mob types, chosen by instanceof: GoombaEntity,
 * KoopaTroopaEntity and WhompEntity. Goombas and Whomps wind up while a player is within 8 blocks
 * or the mob is aggressive, turning toward the nearest player. They then dash along their look
 * direction, with dust on each sprinting call and a sound on every fifth. State survives between
 * calls only in the entity's persistent data and its PLAYER_VARIABLES Stomped field, so each
 * counter advances once per call. A swing starts a hit cooldown that stalls and slows the mob.
 */
package net.mcreator.behavestarplumber.procedures;

import net.mcreator.behavestarplumber.BehavestarplumberMod;
import net.mcreator.behavestarplumber.entity.GoombaEntity;
import net.mcreator.behavestarplumber.entity.KoopaTroopaEntity;
import net.mcreator.behavestarplumber.entity.WhompEntity;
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SpotProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof GoombaEntity) {
			// The wind-up needs CooldownForHits at or below 0 plus either a player within 8 blocks
			// of (x, y, z) or an aggressive mob; otherwise the else branch drops every effect,
			// clears Spot and stops sprinting, while timer keeps its count.
			if (entity.getPersistentData().getDouble("CooldownForHits") <= 0 && (world.getNearestPlayer(x, y, z, 8, true) != null || (entity instanceof Mob _mob && _mob.isAggressive()))) {
				// Once Spot is true this block is skipped, so the dash velocity below is set only
				// on the call where Spot flips; sprinting then lasts until the else branch or a
				// hit cooldown clears it.
				if (!entity.getPersistentData().getBoolean("Spot")) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 9, 100, false, false));
					// Worked count: timer climbs from 0 to 23 over 23 calls; the 24th call finds
					// 23, resets it, sets Spot and, through the check below, dashes in that same
					// call.
					if (entity.getPersistentData().getDouble("timer") < 23) {
						entity.getPersistentData().putDouble("timer", (entity.getPersistentData().getDouble("timer") + 1));
						// Stomped is read from the Goomba's own PLAYER_VARIABLES data; when true
						// it shows the empty animation and skips turning, though timer still
						// advances.
						if (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).Stomped == false) {
							if (entity instanceof GoombaEntity) {
								((GoombaEntity) entity).setAnimation("Spot");
							}
							// Runs as the mob with permission level 4 and suppressed output;
							// teleporting to its own ~ ~ ~ position only rotates it to face the
							// nearest player within 16 blocks.
							if (world instanceof ServerLevel _level)
								_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), entity).withSuppressedOutput(),
										"execute as @s at @s run tp @s ~ ~ ~ facing entity @p[distance=..16]");
						} else {
							if (entity instanceof GoombaEntity) {
								((GoombaEntity) entity).setAnimation("empty");
							}
						}
					} else {
						entity.getPersistentData().putDouble("timer", 0);
						entity.getPersistentData().putBoolean("Spot", true);
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
						if (entity instanceof GoombaEntity) {
							((GoombaEntity) entity).setAnimation("empty");
						}
					}
					if (entity.getPersistentData().getBoolean("Spot")) {
						entity.setSprinting(true);
						// Horizontal velocity is the look vector's x and z scaled by 0.45 with no
						// vertical part; a look of (1, 0, 0) gives (0.45, 0, 0).
						entity.setDeltaMovement(new Vec3(entity.getLookAngle().x * 0.45, 0, entity.getLookAngle().z * 0.45));
					}
				}
			} else {
				// This also strips the cooldown slowness, which the cooldown step further down
				// re-adds in the same call.
				if (entity instanceof LivingEntity _entity)
					_entity.removeAllEffects();
				entity.getPersistentData().putBoolean("Spot", false);
				entity.setSprinting(false);
			}
			// Times counts sprinting calls: dust is sent each call, and on the fifth the dash
			// sound plays and Times returns to 0.
			if (entity.isSprinting() && entity.isAlive()) {
				entity.getPersistentData().putDouble("Times", (entity.getPersistentData().getDouble("Times") + 1));
				if (world instanceof ServerLevel _level)
					_level.sendParticles(BehavestarplumberModParticleTypes.DUSTY.get(), x, y, z, 1, entity.getLookAngle().x * 0.5, 0.5, entity.getLookAngle().z * 0.1, 0.2);
				if (entity.getPersistentData().getDouble("Times") == 5) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// The server broadcasts the sound with no excluded player; a client
							// plays it locally only.
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:dashgoomba")), SoundSource.BLOCKS, (float) 0.5, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:dashgoomba")), SoundSource.BLOCKS, (float) 0.5, 1, false);
						}
					}
					entity.getPersistentData().putDouble("Times", 0);
				}
			}
			if (entity.isAlive()) {
				entity.getPersistentData().putDouble("Voice", (entity.getPersistentData().getDouble("Voice") + 1));
				// Voice is compared with a fresh random integer from 20 to 200 inclusive on each
				// call, so the cry can fire at any count in that range; at 200 it fires
				// regardless, capping the gap at 200 calls.
				if (entity.getPersistentData().getDouble("Voice") == Mth.nextInt(RandomSource.create(), 20, 200) || entity.getPersistentData().getDouble("Voice") >= 200) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:kuribo")), SoundSource.AMBIENT, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:kuribo")), SoundSource.AMBIENT, 1, 1, false);
						}
					}
					entity.getPersistentData().putDouble("Voice", 0);
				}
			}
			// The knockback base is rewritten to 1.5 on every call, overriding any other change to
			// it.
			if (entity instanceof LivingEntity _livingEntity41 && _livingEntity41.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
				_livingEntity41.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(1.5);
			// The chase check above already ran this call, so a swing's 25-call cooldown blocks
			// the chase only from the next call on.
			if (entity instanceof LivingEntity _entity && _entity.swinging) {
				entity.getPersistentData().putDouble("CooldownForHits", 25);
			}
			// While counting down it stops sprinting and reapplies 25-tick slowness after the
			// chase else branch removed all effects; from 25 it reaches 0 after 25 decrements.
			if (entity.getPersistentData().getDouble("CooldownForHits") > 0) {
				entity.getPersistentData().putDouble("CooldownForHits", (entity.getPersistentData().getDouble("CooldownForHits") - 1));
				entity.setSprinting(false);
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 25, 100, false, false));
			}
			// Any recorded damage source triggers this once: Kick becomes 2 and nothing here
			// clears it, so only a Goomba that is not stomped reacts, and only to its first hit.
			if ((entity instanceof LivingEntity _entity ? _entity.getLastDamageSource() : null) == null) {
			} else {
				if (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).Stomped == false && entity.getPersistentData().getDouble("Kick") == 0) {
					entity.getPersistentData().putDouble("Kick", 2);
					if (entity instanceof GoombaEntity) {
						((GoombaEntity) entity).setAnimation("kicked");
					}
					if (entity instanceof Player _plr)
						_plr.jumpFromGround();
					// The task, queued with a delay of 21, spawns dust and star particles at the
					// entity's position at that moment, then deals 999 generic damage.
					BehavestarplumberMod.queueServerWork(21, () -> {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(BehavestarplumberModParticleTypes.BIG_DUST.get(), entity.getX(), entity.getY(), entity.getZ(), 2, 0.5, 0.5, 0.5, 0.1);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(BehavestarplumberModParticleTypes.STAR.get(), entity.getX(), entity.getY(), entity.getZ(), 1, 0.7, 0.7, 0.7, 0.4);
						entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 999);
					});
					// The mob is pushed against its look direction at 0.4 with a 0.01 lift;
					// looking along +z gives (0, 0.01, -0.4).
					entity.setDeltaMovement(new Vec3(entity.getLookAngle().x * -0.4, 0.01, entity.getLookAngle().z * -0.4));
				}
			}
			// AABB.ofSize builds a 1.4-wide cube centred on (x, y, z); any player overlapping it
			// crushes the Goomba with 999 cramming damage.
			if (!world.getEntitiesOfClass(Player.class, AABB.ofSize(new Vec3(x, y, z), 1.4, 1.4, 1.4), e -> true).isEmpty()) {
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.CRAMMING)), 999);
			}
		}
		// Koopas share the voice, knockback and hit-cooldown steps but have no chase; a player
		// overlapping a 1.7-block cube shows the shell animation instead.
		if (entity instanceof KoopaTroopaEntity) {
			if (entity.isAlive()) {
				entity.getPersistentData().putDouble("Voice", (entity.getPersistentData().getDouble("Voice") + 1));
				if (entity.getPersistentData().getDouble("Voice") == Mth.nextInt(RandomSource.create(), 20, 200) || entity.getPersistentData().getDouble("Voice") >= 200) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:kuribo")), SoundSource.AMBIENT, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("behavestarplumber:kuribo")), SoundSource.AMBIENT, 1, 1, false);
						}
					}
					entity.getPersistentData().putDouble("Voice", 0);
				}
			}
			if (entity instanceof LivingEntity _livingEntity83 && _livingEntity83.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
				_livingEntity83.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(1.5);
			if (entity instanceof LivingEntity _entity && _entity.swinging) {
				entity.getPersistentData().putDouble("CooldownForHits", 25);
			}
			if (entity.getPersistentData().getDouble("CooldownForHits") > 0) {
				entity.getPersistentData().putDouble("CooldownForHits", (entity.getPersistentData().getDouble("CooldownForHits") - 1));
				entity.setSprinting(false);
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 25, 100, false, false));
			}
			if (!world.getEntitiesOfClass(Player.class, AABB.ofSize(new Vec3(x, y, z), 1.7, 1.7, 1.7), e -> true).isEmpty()) {
				if (entity instanceof KoopaTroopaEntity) {
					((KoopaTroopaEntity) entity).setAnimation("shell");
				}
				// Each call with a player inside queues another reset to the empty animation with
				// a delay of 500, so contact over several calls stacks several tasks.
				BehavestarplumberMod.queueServerWork(500, () -> {
					if (entity instanceof KoopaTroopaEntity) {
						((KoopaTroopaEntity) entity).setAnimation("empty");
					}
				});
			}
		}
		// Whomps repeat the Goomba wind-up and dash without the Stomped check. They play an
		// explosion sound at pitch 0.1 on each fifth sprinting call and use a 100-call hit
		// cooldown.
		if (entity instanceof WhompEntity) {
			if (entity.getPersistentData().getDouble("CooldownForHits") <= 0 && (world.getNearestPlayer(x, y, z, 8, true) != null || (entity instanceof Mob _mob && _mob.isAggressive()))) {
				if (!entity.getPersistentData().getBoolean("Spot")) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 9, 100, false, false));
					if (entity.getPersistentData().getDouble("timer") < 23) {
						entity.getPersistentData().putDouble("timer", (entity.getPersistentData().getDouble("timer") + 1));
						if (entity instanceof WhompEntity) {
							((WhompEntity) entity).setAnimation("Spot");
						}
						if (world instanceof ServerLevel _level)
							_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), entity).withSuppressedOutput(),
									"execute as @s at @s run tp @s ~ ~ ~ facing entity @p[distance=..16]");
					} else {
						entity.getPersistentData().putDouble("timer", 0);
						entity.getPersistentData().putBoolean("Spot", true);
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
						if (entity instanceof WhompEntity) {
							((WhompEntity) entity).setAnimation("empty");
						}
					}
					if (entity.getPersistentData().getBoolean("Spot")) {
						entity.setSprinting(true);
						entity.setDeltaMovement(new Vec3(entity.getLookAngle().x * 0.45, 0, entity.getLookAngle().z * 0.45));
					}
				}
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.removeAllEffects();
				entity.getPersistentData().putBoolean("Spot", false);
				entity.setSprinting(false);
			}
			if (entity.isSprinting() && entity.isAlive()) {
				entity.getPersistentData().putDouble("Times", (entity.getPersistentData().getDouble("Times") + 1));
				if (world instanceof ServerLevel _level)
					_level.sendParticles(BehavestarplumberModParticleTypes.DUSTY.get(), x, y, z, 1, entity.getLookAngle().x * 0.5, 0.5, entity.getLookAngle().z * 0.1, 0.2);
				if (entity.getPersistentData().getDouble("Times") == 5) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")), SoundSource.BLOCKS, (float) 0.5, (float) 0.1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")), SoundSource.BLOCKS, (float) 0.5, (float) 0.1, false);
						}
					}
					entity.getPersistentData().putDouble("Times", 0);
				}
			}
			// Setting 100 and decrementing in the same call gives 100 calls in the cooldown branch
			// before it reaches 0.
			if (entity instanceof LivingEntity _entity && _entity.swinging) {
				entity.getPersistentData().putDouble("CooldownForHits", 100);
			}
			if (entity.getPersistentData().getDouble("CooldownForHits") > 0) {
				entity.getPersistentData().putDouble("CooldownForHits", (entity.getPersistentData().getDouble("CooldownForHits") - 1));
				// During the cooldown, interaction range is 0, slowness and weakness run at
				// amplifier 100, and Stomped is set true and synced on every call.
				if (entity instanceof LivingEntity _livingEntity137 && _livingEntity137.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
					_livingEntity137.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).setBaseValue(0);
				entity.setSprinting(false);
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 100, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 98, 100, false, false));
				{
					BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
					_vars.Stomped = true;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					// With no cooldown left, Stomped returns to false and interaction range to
					// 0.3, again written and synced each call.
					BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
					_vars.Stomped = false;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof LivingEntity _livingEntity142 && _livingEntity142.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
					_livingEntity142.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).setBaseValue(0.3);
			}
			// The attack speed base of 0.01 is reapplied on every call, with or without a
			// cooldown.
			if (entity instanceof LivingEntity _livingEntity143 && _livingEntity143.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
				_livingEntity143.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(0.01);
		}
	}
}
