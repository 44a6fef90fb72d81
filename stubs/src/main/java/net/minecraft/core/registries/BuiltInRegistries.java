// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class BuiltInRegistries {
	public static final Registry<Registry<?>> REGISTRY = new Registry<>();
	public static final Registry<SoundEvent> SOUND_EVENT = registerSimple(Registries.SOUND_EVENT);
	public static final Registry<MobEffect> MOB_EFFECT = registerSimple(Registries.MOB_EFFECT);
	public static final Registry<Block> BLOCK = registerSimple(Registries.BLOCK);
	public static final Registry<EntityType<?>> ENTITY_TYPE = registerSimple(Registries.ENTITY_TYPE);
	public static final Registry<Item> ITEM = registerSimple(Registries.ITEM);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = registerSimple(Registries.PARTICLE_TYPE);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registerSimple(Registries.CREATIVE_MODE_TAB);

	static {
		// Pre-registers only these few entries. It also adds damage types as a built-in registry,
		// whereas Minecraft loads them per world from data.
		ResourceLocation explode = ResourceLocation.withDefaultNamespace("entity.generic.explode");
		SOUND_EVENT.register(explode, SoundEvent.createVariableRangeEvent(explode));
		ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace("player"), EntityType.PLAYER);
		CREATIVE_MODE_TAB.register(CreativeModeTabs.SPAWN_EGGS.location(), new CreativeModeTab());
		Registry<DamageType> damageTypes = registerSimple(Registries.DAMAGE_TYPE);
		damageTypes.register(DamageTypes.GENERIC.location(), new DamageType("generic"));
		damageTypes.register(DamageTypes.CRAMMING.location(), new DamageType("cramming"));
	}

	public static <T> Registry<T> registerSimple(ResourceKey<? extends Registry<T>> key) {
		return REGISTRY.register(key.location(), new Registry<T>());
	}
}
