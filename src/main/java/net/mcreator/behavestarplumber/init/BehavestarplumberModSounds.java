/*
 * Declares the mod's sound events through NeoForge's deferred registration: one DeferredRegister
 * tied to the sound-event registry under the behavestarplumber namespace, and thirty holders
 * created from it. Each holder wraps a supplier that builds a variable-range SoundEvent whose id
 * reuses the registration name, so the registry key and the sound's own location agree. Nothing is
 * built when the class loads. The suppliers run only after REGISTRY is attached to the mod event
 * bus and the sound registry fires, and then the holders resolve to the registered objects.
 */
package net.mcreator.behavestarplumber.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * All state is static and initialized in declaration order during class loading, so REGISTRY
 * exists before any holder below calls register on it.
 */
public class BehavestarplumberModSounds {
	/**
	 * The registry adds this namespace to every name passed to register, so it has to equal the
	 * string repeated in each ResourceLocation below. If the two differed, the registry key and
	 * the event's location would name different ids. No entry registers unless this object is
	 * attached to the mod event bus during mod construction.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "behavestarplumber");
	/**
	 * This produces the id behavestarplumber:jumps2. The lambda is deferred, so the SoundEvent is
	 * created when the registry event fires, not here. A variable-range event is heard up to 16
	 * blocks at volume 1 or below and volume times 16 above that, so playing it at volume 2
	 * reaches 32 blocks.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> JUMPS2 = REGISTRY.register("jumps2", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "jumps2")));
	/**
	 * Each registration name must be unique within REGISTRY, which rejects a repeated name. It may
	 * use only lowercase letters, digits, underscore, hyphen, dot and slash, or building the
	 * ResourceLocation throws.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> JUMPS3 = REGISTRY.register("jumps3", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "jumps3")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DOUBLE = REGISTRY.register("double", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "double")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TRIPPLE = REGISTRY.register("tripple", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "tripple")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SINGLE = REGISTRY.register("single", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "single")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LONGJUMP = REGISTRY.register("longjump", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "longjump")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SOMERSAULT = REGISTRY.register("somersault", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "somersault")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BACKSOMERSAULT = REGISTRY.register("backsomersault", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "backsomersault")));
	/**
	 * The client finds the audio for each event by looking up this path in the namespace's
	 * sounds.json, so changing a string without updating that file leaves the event with nothing
	 * to play.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> DASHGOOMBA = REGISTRY.register("dashgoomba", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "dashgoomba")));
	public static final DeferredHolder<SoundEvent, SoundEvent> KURIBO = REGISTRY.register("kuribo", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "kuribo")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TRIPPLEL = REGISTRY.register("tripplel", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "tripplel")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SINGLEL = REGISTRY.register("singlel", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "singlel")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DOUBLEL = REGISTRY.register("doublel", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "doublel")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LONGJUMPL = REGISTRY.register("longjumpl", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "longjumpl")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BACKFLIPL = REGISTRY.register("backflipl", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "backflipl")));
	/**
	 * Reading any holder before the sound registry has been populated fails because the holder is
	 * not yet bound. Only use these from game code that runs after registration.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> MDEATH = REGISTRY.register("mdeath", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "mdeath")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LDEATH = REGISTRY.register("ldeath", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "ldeath")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MSTOP = REGISTRY.register("mstop", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "mstop")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LSLIDE = REGISTRY.register("lslide", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "lslide")));
	/**
	 * Renaming a field changes only the Java handle. Changing its string changes the id under
	 * which the sound is registered and looked up.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SINGLETOAD = REGISTRY.register("singletoad", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "singletoad")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DOUBLETOAD = REGISTRY.register("doubletoad", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "doubletoad")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TRIPPLETOAD = REGISTRY.register("trippletoad", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "trippletoad")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LONGJUMPTOAD = REGISTRY.register("longjumptoad", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "longjumptoad")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DEATHTOAD = REGISTRY.register("deathtoad", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "deathtoad")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MHURT = REGISTRY.register("mhurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "mhurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LHURT = REGISTRY.register("lhurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "lhurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HITTER = REGISTRY.register("hitter", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "hitter")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GROUNDHIT = REGISTRY.register("groundhit", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "groundhit")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GMATIOSOUND = REGISTRY.register("gmatiosound", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "gmatiosound")));
	/**
	 * A new sound follows the same pattern, with the registration name and the ResourceLocation
	 * path kept identical.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GLUIGISOUND = REGISTRY.register("gluigisound", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("behavestarplumber", "gluigisound")));
}
