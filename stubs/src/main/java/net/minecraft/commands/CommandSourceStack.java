// Stand-in for Minecraft 1.21.1.
package net.minecraft.commands;

import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
	private final Vec3 worldPosition;
	private final ServerLevel level;
	private final Entity entity;
	private final boolean silent;

	/**
	 * Keeps only the position, level and entity, so permission level, rotation, names and server
	 * are ignored.
	 */
	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this(worldPosition, level, entity, false);
	}

	private CommandSourceStack(Vec3 worldPosition, ServerLevel level, Entity entity, boolean silent) {
		this.worldPosition = worldPosition;
		this.level = level;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack withSuppressedOutput() {
		return new CommandSourceStack(worldPosition, level, entity, true);
	}

	public CommandSourceStack withEntity(Entity entity) {
		return new CommandSourceStack(worldPosition, level, entity, silent);
	}

	public CommandSourceStack withPosition(Vec3 position) {
		return new CommandSourceStack(position, level, entity, silent);
	}

	public Vec3 getPosition() {
		return worldPosition;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public Entity getEntity() {
		return entity;
	}

	/**
	 * Sends by entity type rather than through Minecraft's command source, and drops the red
	 * styling.
	 */
	public void sendFailure(Component message) {
		if (silent)
			return;
		if (entity instanceof Player player)
			player.displayClientMessage(message, false);
		else
			System.out.println(message.getString());
	}
}
