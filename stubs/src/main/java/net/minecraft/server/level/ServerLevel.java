// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public List<ServerPlayer> players() {
		return entities.stream().filter(entity -> entity instanceof ServerPlayer && !entity.isRemoved()).map(ServerPlayer.class::cast).toList();
	}

	public Iterable<Entity> getAllEntities() {
		return entities.stream().filter(entity -> !entity.isRemoved()).toList();
	}

	/**
	 * Adds each particle to this level and returns count, whereas Minecraft's version sends
	 * packets to nearby players and returns how many received them.
	 */
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		for (int i = 0; i < count; i++)
			addParticle(type, x, y, z, xDist, yDist, zDist);
		return count;
	}

	public void tick() {
		entities.removeIf(Entity::isRemoved);
		for (ServerPlayer player : players()) {
			player.baseTick();
			for (Entity entity : new ArrayList<>(entities))
				if (!(entity instanceof Player) && entity.getBoundingBox().intersects(player.getBoundingBox().inflate(1, 0.5, 1)))
					entity.playerTouch(player);
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		}
		for (Entity entity : new ArrayList<>(entities))
			if (!(entity instanceof Player))
				entity.baseTick();
	}
}
