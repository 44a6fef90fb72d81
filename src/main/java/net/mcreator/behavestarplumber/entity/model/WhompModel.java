/*
 * Points GeckoLib at the assets for a Whomp. The animation and geometry files use the whomp2 names
 * and are fixed, while the texture path is built for each entity.
 */
package net.mcreator.behavestarplumber.entity.model;

import net.mcreator.behavestarplumber.entity.WhompEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WhompModel extends GeoModel<WhompEntity> {
	@Override
	public ResourceLocation getAnimationResource(WhompEntity entity) {
		return ResourceLocation.parse("behavestarplumber:animations/whomp2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WhompEntity entity) {
		return ResourceLocation.parse("behavestarplumber:geo/whomp2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WhompEntity entity) {
		// The texture name comes from the entity on every call, so switching it on one Whomp
		// changes only that Whomp's look.
		return ResourceLocation.parse("behavestarplumber:textures/entities/" + entity.getTexture() + ".png");
	}
}
