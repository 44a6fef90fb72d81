/*
 * Test harness that gives each test a fresh server and overworld. Its helpers log players in, run
 * commands, tick the server, spawn entities, read player variables, and render an entity to see
 * which animation it is playing. The mod is loaded from target/classes once, when the class is
 * first used, so every Game shares that load.
 */
package net.mcreator.behavestarplumber;

import java.nio.file.Path;

import com.mojang.blaze3d.vertex.PoseStack;
import net.mcreator.behavestarplumber.network.BehavestarplumberModVariables;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.fml.ModLoader;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.RawAnimation;

public class Game {
	static {
		// A failed load becomes ExceptionInInitializerError, so every test that touches Game fails
		// instead of running against a partly loaded mod.
		try {
			ModLoader.load(Path.of("target/classes"), true);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel level = server.overworld();

	/**
	 * Players start on the ground so logic that needs the ground runs on the first tick.
	 */
	public ServerPlayer login(double x, double y, double z) {
		ServerPlayer player = server.login("Steve");
		player.setPos(x, y, z);
		player.setOnGround(true);
		return player;
	}

	/**
	 * Runs on the server thread and waits for it to finish; a null player runs the command as the
	 * server itself.
	 */
	public void command(ServerPlayer player, String command) {
		server.executeBlocking(() -> server.getCommands().performPrefixedCommand(player == null ? server.createCommandSourceStack() : player.createCommandSourceStack(), command));
	}

	public void ticks(int count) {
		for (int i = 0; i < count; i++)
			server.tickServer();
	}

	/**
	 * The position is set before the entity is added on the server thread, so it appears where
	 * asked.
	 */
	public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		T entity = type.create(level);
		entity.setPos(x, y, z);
		server.executeBlocking(() -> level.addFreshEntity(entity));
		return entity;
	}

	public static BehavestarplumberModVariables.PlayerVariables vars(Entity entity) {
		return entity.getData(BehavestarplumberModVariables.PLAYER_VARIABLES);
	}

	/**
	 * Renders the entity once so its GeckoLib controller evaluates, then returns the controller's
	 * current animation, or null when none is playing.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static RawAnimation render(Entity entity) {
		((EntityRenderer) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).get(entity.getType())).render(entity, 0, 1, new PoseStack(), null, 0);
		return ((GeoAnimatable) entity).getAnimatableInstanceCache().getManagerForId(entity.getId()).getAnimationControllers().get("procedure").getCurrentRawAnimation();
	}
}
