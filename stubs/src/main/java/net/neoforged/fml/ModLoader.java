// Stand-in for NeoForge FML 4.
package net.neoforged.fml;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
	private static ClassLoader loader = ModLoader.class.getClassLoader();
	private static boolean client;

	public static boolean isClient() {
		return client;
	}

	public static void load(Path mod, boolean asClient) throws Exception {
		client = asClient;
		loader = new URLClassLoader(new URL[] {mod.toUri().toURL()}, ModLoader.class.getClassLoader());
		// Only the first modId in the toml is read here, whereas FML loads every mod that the file
		// lists.
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(read("META-INF/neoforge.mods.toml"));
		if (!modId.find())
			throw new IllegalStateException("No modId in META-INF/neoforge.mods.toml");
		IEventBus modBus = BusBuilder.builder().build();
		List<Class<?>> classes = new ArrayList<>();
		Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod).getPath("/");
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class") && !path.endsWith("module-info.class"))::iterator)
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader));
		}
		// Only a constructor taking exactly one IEventBus is used in this stub, while FML also
		// lets a mod constructor take a ModContainer or Dist.
		for (Class<?> clazz : classes)
			if (clazz.isAnnotationPresent(Mod.class) && clazz.getAnnotation(Mod.class).value().equals(modId.group(1)))
				clazz.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> clazz : classes) {
			EventBusSubscriber subscriber = clazz.getAnnotation(EventBusSubscriber.class);
			// The modid attribute is ignored in this stub, whereas FML registers a subscriber only
			// for the mod it names.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(client ? Dist.CLIENT : Dist.DEDICATED_SERVER))
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(clazz);
		}
		modBus.post(new RegisterEvent(Registries.SOUND_EVENT, BuiltInRegistries.SOUND_EVENT));
		modBus.post(new RegisterEvent(Registries.MOB_EFFECT, BuiltInRegistries.MOB_EFFECT));
		modBus.post(new RegisterEvent(Registries.BLOCK, BuiltInRegistries.BLOCK));
		modBus.post(new RegisterEvent(Registries.ENTITY_TYPE, BuiltInRegistries.ENTITY_TYPE));
		modBus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
		modBus.post(new RegisterEvent(Registries.PARTICLE_TYPE, BuiltInRegistries.PARTICLE_TYPE));
		modBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB));
		modBus.post(new RegisterEvent(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, NeoForgeRegistries.ATTACHMENT_TYPES));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
		modBus.post(new BuildCreativeModeTabContentsEvent(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.SPAWN_EGGS.location()), CreativeModeTabs.SPAWN_EGGS));
		if (client) {
			modBus.post(new RegisterClientExtensionsEvent());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			modBus.post(new RegisterParticleProvidersEvent());
		}
	}

	public static String read(String path) {
		try (InputStream in = loader.getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing resource " + path);
			return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static String asset(ResourceLocation id) {
		return read("assets/" + id.getNamespace() + "/" + id.getPath());
	}
}
