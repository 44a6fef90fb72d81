/*
 * Draws the Koopa Troopa entity through GeckoLib with a new KoopaTroopaModel and casts a ground
 * shadow of radius 0.5.
 */
package net.mcreator.behavestarplumber.client.renderer;

import net.mcreator.behavestarplumber.entity.KoopaTroopaEntity;
import net.mcreator.behavestarplumber.entity.model.KoopaTroopaModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KoopaTroopaRenderer extends GeoEntityRenderer<KoopaTroopaEntity> {
	public KoopaTroopaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new KoopaTroopaModel());
		this.shadowRadius = 0.5f;
	}
}
