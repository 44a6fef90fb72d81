/*
 * Tells GeckoLib where to find the assets for a Koopa Troopa. The animation and geometry files are
 * the same for every Koopa Troopa, while the texture is chosen for each entity from its own
 * texture name.
 */
package net.mcreator.behavestarplumber.entity.model;

import net.mcreator.behavestarplumber.entity.KoopaTroopaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KoopaTroopaModel extends GeoModel<KoopaTroopaEntity> {
	@Override
	public ResourceLocation getAnimationResource(KoopaTroopaEntity entity) {
		return ResourceLocation.parse("behavestarplumber:animations/koopatroopa.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KoopaTroopaEntity entity) {
		return ResourceLocation.parse("behavestarplumber:geo/koopatroopa.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KoopaTroopaEntity entity) {
		// Any name returned by getTexture becomes the path segment before .png, so a name without
		// a matching file under textures/entities has no image to load.
		return ResourceLocation.parse("behavestarplumber:textures/entities/" + entity.getTexture() + ".png");
	}
}
