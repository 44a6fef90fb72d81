/*
 * Draws the Whomp entity through GeckoLib with a new WhompModel and casts a ground shadow of
 * radius 0.5.
 */
package net.mcreator.behavestarplumber.client.renderer;

import net.mcreator.behavestarplumber.entity.WhompEntity;
import net.mcreator.behavestarplumber.entity.model.WhompModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WhompRenderer extends GeoEntityRenderer<WhompEntity> {
	public WhompRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WhompModel());
		this.shadowRadius = 0.5f;
	}
}
