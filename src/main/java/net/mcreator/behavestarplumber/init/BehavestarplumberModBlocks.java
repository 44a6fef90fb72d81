/*
 * Creates the block register for the behavestarplumber namespace and queues block_brick, which is
 * built by the BlockBrickBlock constructor.
 */
package net.mcreator.behavestarplumber.init;

import net.mcreator.behavestarplumber.block.BlockBrickBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BehavestarplumberModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("behavestarplumber");
	/**
	 * This field holds a lazy handle that resolves only after the registry fills.
	 */
	public static final DeferredBlock<Block> BLOCK_BRICK = REGISTRY.register("block_brick", BlockBrickBlock::new);
}
