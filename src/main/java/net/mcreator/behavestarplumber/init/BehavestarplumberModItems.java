/*
 * Registers the mod's items: one spawn egg for each entity type and a block item for the brick
 * block. Spawn eggs take the deferred entity holders instead of resolved types, so they can be
 * declared before the entity types exist.
 */
package net.mcreator.behavestarplumber.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BehavestarplumberModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("behavestarplumber");
	public static final DeferredItem<Item> GOOMBA_SPAWN_EGG = REGISTRY.register("goomba_spawn_egg",
			() -> new DeferredSpawnEggItem(BehavestarplumberModEntities.GOOMBA, -6737152, -3381760, new Item.Properties()));
	public static final DeferredItem<Item> BLOCK_BRICK = block(BehavestarplumberModBlocks.BLOCK_BRICK);
	public static final DeferredItem<Item> KOOPA_TROOPA_SPAWN_EGG = REGISTRY.register("koopa_troopa_spawn_egg",
			() -> new DeferredSpawnEggItem(BehavestarplumberModEntities.KOOPA_TROOPA, -256, -10027264, new Item.Properties()));
	public static final DeferredItem<Item> WHOMP_SPAWN_EGG = REGISTRY.register("whomp_spawn_egg",
			() -> new DeferredSpawnEggItem(BehavestarplumberModEntities.WHOMP, -6710887, -3355393, new Item.Properties()));

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// The item reuses the block's registry path, so block_brick produces an item also named
		// block_brick. block.get() runs only inside the supplier, so the block must already be
		// registered when the item is built.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
