// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.particle;

import java.util.*;
import java.util.regex.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.fml.*;

public class ParticleEngine {
	public static final List<Particle> PARTICLES = new ArrayList<>();
	private static final Map<ParticleType<?>, SpriteParticleRegistration<?>> PROVIDERS = new HashMap<>();
	private static final ClientLevel LEVEL = new ClientLevel();

	public static <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		PROVIDERS.put(type, registration);
	}

	@SuppressWarnings("unchecked")
	public static <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		SpriteParticleRegistration<T> registration = (SpriteParticleRegistration<T>) PROVIDERS.get(options.getType());
		if (registration == null)
			return null;
		ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(options.getType());
		String description = ModLoader.asset(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "particles/" + id.getPath() + ".json"));
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		// Every quoted string after the first '[' in the particle description is taken as a
		// texture here; Minecraft reads the JSON textures list and stitches the sprites into an
		// atlas.
		Matcher texture = Pattern.compile("\"([^\"]+)\"").matcher(description.substring(description.indexOf('[')));
		while (texture.find())
			sprites.add(new TextureAtlasSprite(ResourceLocation.parse(texture.group(1))));
		Particle particle = registration.create(random -> sprites.get(random.nextInt(sprites.size()))).createParticle(options, LEVEL, x, y, z, xSpeed, ySpeed, zSpeed);
		PARTICLES.add(particle);
		return particle;
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
