/*
 * Each player tick, counts down a landing timer while the player stands on the ground and, once it
 * reaches 1 or less, clears the jump count and jump window so multi-jump tracking restarts. It
 * then keeps exactly one character effect, chosen by MarioPlayerID, on the player. Every change to
 * the shared player variables is followed by syncPlayerVariables, so the stored copy and the
 * synced copy stay in step.
 */
package net.mcreator.behavestarplumber.procedures;

import javax.annotation.Nullable;

import net.mcreator.behavestarplumber.init.BehavestarplumberModMobEffects;
import net.mcreator.behavestarplumber.network.BehavestarplumberModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class JumpTimerProcedure {
	/**
	 * Runs in the Post phase, so it sees the player's position after that tick's movement has been
	 * applied.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other procedures run the same logic directly, without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.onGround())) {
			// Only non-negative values are decremented, so a value already below zero is not
			// pushed further down; the check below then resets it to 0 anyway.
			if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).LandingTime) >= 0) {
				{
					BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
					_vars.LandingTime = (entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).LandingTime) - 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			// For example, LandingTime 3 becomes 2 and waits, while 2 becomes 1 and resets
			// everything. A value of 0 drops to -1 and is reset to 0, so standing still keeps it
			// at 0.
			if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).LandingTime) <= 1) {
				{
					BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
					_vars.CountOfJumps = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
					_vars.LandingTime = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
					_vars.TimeForJumps = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
		// IDs 1 to 3 each add their own effect and remove the other two, 0 removes all three, and
		// any other value leaves effects as they are.
		if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).MarioPlayerID) == 1) {
			// Effects are added only on the server, at amplifier 1, with no ambient flag and
			// hidden particles. The duration is Integer.MAX_VALUE, and the effect is re-applied
			// every tick.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(BehavestarplumberModMobEffects.JUMPER, Integer.MAX_VALUE, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(BehavestarplumberModMobEffects.JUMPER_2);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(BehavestarplumberModMobEffects.TOAD);
		}
		if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).MarioPlayerID) == 2) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(BehavestarplumberModMobEffects.JUMPER_2, Integer.MAX_VALUE, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(BehavestarplumberModMobEffects.JUMPER);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(BehavestarplumberModMobEffects.TOAD);
		}
		if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).MarioPlayerID) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(BehavestarplumberModMobEffects.JUMPER_2);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(BehavestarplumberModMobEffects.JUMPER);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(BehavestarplumberModMobEffects.TOAD);
		}
		if ((entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES).MarioPlayerID) == 3) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(BehavestarplumberModMobEffects.TOAD, Integer.MAX_VALUE, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(BehavestarplumberModMobEffects.JUMPER);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(BehavestarplumberModMobEffects.JUMPER_2);
		}
	}
}
