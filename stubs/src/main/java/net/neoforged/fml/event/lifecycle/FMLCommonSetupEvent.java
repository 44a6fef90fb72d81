// Stand-in for NeoForge FML 4.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.*;

public class FMLCommonSetupEvent extends Event {
}
