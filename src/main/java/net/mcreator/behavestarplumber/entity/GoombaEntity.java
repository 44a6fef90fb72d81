/*
 * A hostile ground mob that chases and melee-attacks the nearest player. It hands its death, each
 * tick, player contact and solidity to procedure classes. Two synced strings carry client-facing
 * state: ANIMATION names the GeckoLib animation to play, with "empty" meaning none, and TEXTURE
 * starts as "goomba" and is read through getTexture. When the server sets an animation name,
 * entity data sync delivers it to clients, where the single animation controller reads it every
 * time it is evaluated. Registration code calls the static init and createAttributes methods for
 * spawn placement and base stats.
 */
package net.mcreator.behavestarplumber.entity;

import net.mcreator.behavestarplumber.init.BehavestarplumberModEntities;
import net.mcreator.behavestarplumber.procedures.GoombaEntityDiesProcedure;
import net.mcreator.behavestarplumber.procedures.GoombaPlayerCollidesWithThisEntityProcedure;
import net.mcreator.behavestarplumber.procedures.GoombaSolidBoundingBoxConditionProcedure;
import net.mcreator.behavestarplumber.procedures.SpotProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GoombaEntity extends PathfinderMob implements GeoEntity {
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(GoombaEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(GoombaEntity.class, EntityDataSerializers.STRING);
	/**
	 * Created once per entity so GeckoLib keeps animation state across frames;
	 * getAnimatableInstanceCache hands back this same object each time.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public GoombaEntity(EntityType<GoombaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Both keys must get defaults here before entityData can read or set them. With "empty",
		// procedurePredicate returns STOP until a real name is set.
		builder.define(ANIMATION, "empty");
		builder.define(TEXTURE, "goomba");
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	/**
	 * Called on the server, the new name reaches tracking clients on the next data sync, and their
	 * controllers switch on the next evaluation.
	 */
	public void setAnimation(String animation) {
		this.entityData.set(ANIMATION, animation);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Priority 1 melee attack at 1.2 times base movement speed. The false argument makes the
		// mob stop following a target it can no longer see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		// Targets the nearest player. The first false means no line of sight is needed and the
		// second means no reachable path is needed.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	@Override
	public void die(DamageSource source) {
		// The vanilla death handling in super.die runs before the procedure, which receives no
		// arguments.
		super.die(source);
		GoombaEntityDiesProcedure.execute();
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs after vanilla base ticking on every tick, on whichever side is ticking this entity.
		SpotProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void playerTouch(Player sourceentity) {
		super.playerTouch(sourceentity);
		// Runs after vanilla touch handling. The procedure gets the level and only this mob's X
		// and Z, not Y.
		GoombaPlayerCollidesWithThisEntityProcedure.execute(this.level(), this.getX(), this.getZ(), this);
	}

	@Override
	public boolean canBeCollidedWith() {
		// Decided again on every query, so the procedure can make this mob solid to other entities
		// or not at any moment.
		return GoombaSolidBoundingBoxConditionProcedure.execute(this);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// REPLACE overrides any placement registered earlier for this type. Spawns must be on the
		// ground at the motion-blocking-no-leaves height and pass the standard mob spawn check.
		event.register(BehavestarplumberModEntities.GOOMBA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the vanilla mob defaults, for example follow range 16, then sets speed 0.3,
		// 10 health (five hearts), 3 damage and zero extra knockback.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 0);
		return builder;
	}

	private PlayState procedurePredicate(AnimationState<GoombaEntity> event) {
		// Read on each evaluation, so a name set through setAnimation takes over with the
		// controller's 4-tick blend.
		String animation = this.entityData.get(ANIMATION);
		if (animation.equals("empty"))
			return PlayState.STOP;
		// Builds a new single-play animation from the stored name each evaluation; setAndContinue
		// keeps the controller running instead of stopping it.
		return event.setAndContinue(RawAnimation.begin().thenPlay(animation));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
