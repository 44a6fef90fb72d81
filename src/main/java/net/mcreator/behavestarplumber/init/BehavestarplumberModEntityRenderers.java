/*
 * Runs only on the client and, during renderer registration, pairs each of the three entity types
 * with a factory for its renderer. Resolving the holders with get() depends on entity types
 * already being registered when this event fires.
 */
package net.mcreator.behavestarplumber.init;

import net.mcreator.behavestarplumber.client.renderer.GoombaRenderer;
import net.mcreator.behavestarplumber.client.renderer.KoopaTroopaRenderer;
import net.mcreator.behavestarplumber.client.renderer.WhompRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BehavestarplumberModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Constructor references act as the factories, and the game calls them with its renderer
		// context to build one renderer per type.
		event.registerEntityRenderer(BehavestarplumberModEntities.GOOMBA.get(), GoombaRenderer::new);
		event.registerEntityRenderer(BehavestarplumberModEntities.KOOPA_TROOPA.get(), KoopaTroopaRenderer::new);
		event.registerEntityRenderer(BehavestarplumberModEntities.WHOMP.get(), WhompRenderer::new);
	}
}
