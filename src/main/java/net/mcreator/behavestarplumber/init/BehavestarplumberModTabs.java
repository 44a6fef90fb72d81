/*
 * Registers this mod's creative-tab register under the "behavestarplumber" namespace. When the
 * vanilla spawn-egg tab's contents are built, it adds three of the mod's spawn egg items to that
 * tab.
 */
package net.mcreator.behavestarplumber.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BehavestarplumberModTabs {
	/**
	 * The register only takes effect once it is attached to the mod event bus, and it keys every
	 * tab entry to the "behavestarplumber" namespace.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "behavestarplumber");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The build event fires once for each tab, so this key check keeps the eggs out of every
		// other tab. The order of the accept calls sets the order in which the eggs appear.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(BehavestarplumberModItems.GOOMBA_SPAWN_EGG.get());
			tabData.accept(BehavestarplumberModItems.KOOPA_TROOPA_SPAWN_EGG.get());
			tabData.accept(BehavestarplumberModItems.WHOMP_SPAWN_EGG.get());
		}
	}
}
