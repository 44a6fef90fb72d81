/*
 * Draws the Goomba entity through GeckoLib with a new GoombaModel and casts a ground shadow of
 * radius 0.5.
 */
package net.mcreator.behavestarplumber.client.renderer;

import net.mcreator.behavestarplumber.entity.GoombaEntity;
import net.mcreator.behavestarplumber.entity.model.GoombaModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GoombaRenderer extends GeoEntityRenderer<GoombaEntity> {
	public GoombaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GoombaModel());
		this.shadowRadius = 0.5f;
	}
}
