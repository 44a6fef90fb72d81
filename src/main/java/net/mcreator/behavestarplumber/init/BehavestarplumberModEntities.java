/*
 * Queues three mob entity types in a deferred register, then uses two mod-bus event handlers to
 * give them spawn placements and base attributes. register wraps each builder in a supplier, so
 * every EntityType is built only when the registry fills. The handlers read the types back through
 * get(), which works because these events fire after registration.
 */
package net.mcreator.behavestarplumber.init;

import net.mcreator.behavestarplumber.entity.GoombaEntity;
import net.mcreator.behavestarplumber.entity.KoopaTroopaEntity;
import net.mcreator.behavestarplumber.entity.WhompEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BehavestarplumberModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "behavestarplumber");

	/**
	 * All three types share velocity syncing, a tracking range of 115 and an update interval of 3.
	 * Only the hitbox differs, and here it is 1.2 wide by 1.4 tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GoombaEntity>> GOOMBA = register("goomba",
			EntityType.Builder.of(GoombaEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(115).setUpdateInterval(3).sized(1.2f, 1.4f));

	public static final DeferredHolder<EntityType<?>, EntityType<KoopaTroopaEntity>> KOOPA_TROOPA = register("koopa_troopa",
			EntityType.Builder.of(KoopaTroopaEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(115).setUpdateInterval(3).sized(1f, 1.7f));

	public static final DeferredHolder<EntityType<?>, EntityType<WhompEntity>> WHOMP = register("whomp",
			EntityType.Builder.of(WhompEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(115).setUpdateInterval(3).sized(2f, 3.7f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is captured and built inside the supplier, with the registry name passed as
		// the type's id string.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		// Each entity class receives the same event through its own static init.
		GoombaEntity.init(event);
		KoopaTroopaEntity.init(event);
		WhompEntity.init(event);
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The attribute map for each type comes from that entity's createAttributes. A living
		// entity type with no map put here has no attributes to spawn with.
		event.put(GOOMBA.get(), GoombaEntity.createAttributes().build());
		event.put(KOOPA_TROOPA.get(), KoopaTroopaEntity.createAttributes().build());
		event.put(WHOMP.get(), WhompEntity.createAttributes().build());
	}
}
