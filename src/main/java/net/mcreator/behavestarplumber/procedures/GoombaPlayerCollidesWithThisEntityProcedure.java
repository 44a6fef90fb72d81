/*
 * Kills a goomba when a player is found standing just above its head. Before the kill, it sets the
 * goomba's Stomped flag.
 */
package net.mcreator.behavestarplumber.procedures;

import net.mcreator.behavestarplumber.BehavestarplumberMod;
import net.mcreator.behavestarplumber.entity.GoombaEntity;
import net.mcreator.behavestarplumber.network.BehavestarplumberModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GoombaPlayerCollidesWithThisEntityProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// The search box is a 0.8 cube centred 0.8 above the top of the bounding box: a goomba at
		// y 64 with height 1 gives a box spanning y 65.4 to 66.2 around the given x and z. Any
		// player inside it counts.
		if (!(world.getEntitiesOfClass(Player.class, AABB.ofSize(new Vec3(x, entity.getY() + entity.getBbHeight() + 0.8, z), 0.8, 0.8, 0.8), e -> true).isEmpty()) && entity instanceof GoombaEntity) {
			{
				BehavestarplumberModVariables.PlayerVariables _vars = entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
				_vars.Stomped = true;
				_vars.syncPlayerVariables(entity);
			}
			// Stomped is set and synced on the goomba's own attachment first, then the 999
			// cramming damage is queued to land one tick later.
			BehavestarplumberMod.queueServerWork(1, () -> entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.CRAMMING)), 999));
		}
	}
}
