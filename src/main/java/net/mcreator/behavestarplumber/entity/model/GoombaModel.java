/*
 * Supplies GeckoLib with the three asset locations it needs to draw a Goomba: an animation file
 * and a geometry file that stay the same for every Goomba, and a texture chosen separately for
 * each entity.
 */
package net.mcreator.behavestarplumber.entity.model;

import net.mcreator.behavestarplumber.entity.GoombaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GoombaModel extends GeoModel<GoombaEntity> {
	@Override
	public ResourceLocation getAnimationResource(GoombaEntity entity) {
		return ResourceLocation.parse("behavestarplumber:animations/goomba.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GoombaEntity entity) {
		return ResourceLocation.parse("behavestarplumber:geo/goomba.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GoombaEntity entity) {
		// The texture comes from the name the entity itself reports, so a name t resolves to
		// behavestarplumber:textures/entities/t.png, and each Goomba can look different.
		return ResourceLocation.parse("behavestarplumber:textures/entities/" + entity.getTexture() + ".png");
	}
}
