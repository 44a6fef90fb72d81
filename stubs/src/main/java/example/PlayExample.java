// Stand-in host example: loads the built mod jar as a client and plays its jobs.
package example;

import java.nio.file.Path;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class PlayExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Path.of(args[0]), true);
		System.out.println("Registered items " + BuiltInRegistries.ITEM.keySet() + ", Spawn Eggs tab holds " + BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.SPAWN_EGGS.location()).getDisplayItems().size());
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld();
		ServerPlayer steve = server.login("Steve");
		steve.setPos(100, 0, 100);
		steve.setOnGround(true);
		for (String character : new String[] {"Luigi", "Toad", "Normal", "Mario"}) {
			server.executeBlocking(() -> server.getCommands().performPrefixedCommand(steve.createCommandSourceStack(), "/playerselect " + character));
			server.tickServer();
			System.out.println(character + ": effects " + effects(steve) + ", step height " + steve.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.STEP_HEIGHT).getValue());
		}
		steve.setSprinting(true);
		ticks(server, 40);
		System.out.println("After 40 ticks of sprinting: " + variables(steve) + ", effects " + effects(steve));
		steve.setSprinting(false);
		ticks(server, 30);
		System.out.println("After stopping: " + variables(steve) + ", delta " + steve.getDeltaMovement() + ", sounds " + level.sounds);
		steve.setOnGround(false);
		steve.setShiftKeyDown(true);
		server.tickServer();
		steve.setShiftKeyDown(false);
		ticks(server, 10);
		System.out.println("Ground pound falling: delta " + steve.getDeltaMovement());
		steve.setOnGround(true);
		level.sounds.clear();
		server.tickServer();
		System.out.println("Landed: sounds " + level.sounds + ", particles " + level.particles.size() + " " + level.particles.get(0) + ", made " + ParticleEngine.PARTICLES.get(0).getClass().getSimpleName());
		var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
		SpawnEggItem egg = (SpawnEggItem) BuiltInRegistries.ITEM.get(ResourceLocation.parse("behavestarplumber:goomba_spawn_egg"));
		Entity goomba = spawn(server, egg.getType(new ItemStack(egg)), 104, 0, 100);
		ticks(server, 5);
		System.out.println("Goomba spotting Steve plays " + animation(renderers, goomba));
		steve.setPos(104, 1.3, 100);
		ticks(server, 2);
		System.out.println("Goomba stomped: " + variables(goomba) + ", alive " + goomba.isAlive());
		Entity koopa = spawn(server, BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("behavestarplumber:koopa_troopa")), 1, 0, 1);
		steve.setPos(1.8, 0, 1);
		server.tickServer();
		System.out.println("Koopa Troopa beside Steve plays " + animation(renderers, koopa));
		LivingEntity whomp = (LivingEntity) spawn(server, BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("behavestarplumber:whomp")), 4, 0, 1);
		whomp.swinging = true;
		server.tickServer();
		System.out.println("Whomp after a swing: " + effects(whomp) + ", " + variables(whomp));
	}

	private static void ticks(MinecraftServer server, int count) {
		for (int i = 0; i < count; i++)
			server.tickServer();
	}

	private static Entity spawn(MinecraftServer server, EntityType<?> type, double x, double y, double z) {
		Entity entity = type.create(server.overworld());
		entity.setPos(x, y, z);
		server.executeBlocking(() -> server.overworld().addFreshEntity(entity));
		return entity;
	}

	private static String effects(LivingEntity entity) {
		return entity.getActiveEffects().stream().map(effect -> BuiltInRegistries.MOB_EFFECT.getKey(effect.getEffect().value()) + " " + effect.getAmplifier()).toList().toString();
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static Object variables(Entity entity) {
		Object type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse("behavestarplumber:player_variables"));
		return ((INBTSerializable) entity.getData((Supplier) () -> type)).serializeNBT(RegistryAccess.EMPTY);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static Object animation(java.util.Map<EntityType<?>, EntityRenderer<?>> renderers, Entity entity) {
		((EntityRenderer) renderers.get(entity.getType())).render(entity, 0, 1, new PoseStack(), null, 0);
		return ((GeoAnimatable) entity).getAnimatableInstanceCache().getManagerForId(entity.getId()).getAnimationControllers().get("procedure").getCurrentRawAnimation().getAnimationStages();
	}
}
