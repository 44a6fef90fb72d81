/*
 * A slow, tough hostile ground mob that chases and melee-attacks the nearest player and runs the
 * shared spot procedure every tick. Synced ANIMATION and TEXTURE strings carry client-facing
 * state: the current GeckoLib animation name, or "empty" for none, and a texture name that starts
 * as "whomp". The one animation controller reads ANIMATION each time GeckoLib evaluates it, so
 * server calls to setAnimation drive what clients see. Registration code calls the static init and
 * createAttributes methods for spawn placement and base stats.
 */
package net.mcreator.behavestarplumber.entity;

import net.mcreator.behavestarplumber.init.BehavestarplumberModEntities;
import net.mcreator.behavestarplumber.procedures.SpotProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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

public class WhompEntity extends PathfinderMob implements GeoEntity {
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(WhompEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(WhompEntity.class, EntityDataSerializers.STRING);
	/**
	 * One cache per entity instance; getAnimatableInstanceCache must keep returning it so
	 * animation progress is not lost between frames.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public WhompEntity(EntityType<WhompEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Defaults are needed before any get or set. "empty" makes the controller return STOP
		// until another name is stored.
		builder.define(ANIMATION, "empty");
		builder.define(TEXTURE, "whomp");
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	public void setAnimation(String animation) {
		this.entityData.set(ANIMATION, animation);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Melee attack at 1.2 times the 0.2 base speed, about 0.24. The mob gives up the chase
		// when the target is out of sight.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		// The two false flags drop both the line-of-sight and the reachable-path requirements when
		// picking the nearest player.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Called after vanilla base ticking each tick, with this mob's position and level.
		SpotProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// REPLACE overrides earlier placement data for WHOMP. Spawns need ground at the
		// motion-blocking-no-leaves height and the standard mob spawn check.
		event.register(BehavestarplumberModEntities.WHOMP.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Gives 0.2 speed, 40 health (twenty hearts) and 8 damage. Attack speed 4 and interaction
		// range 3 equal the attribute defaults, but adding them makes both attributes present on
		// the mob.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.2);
		builder = builder.add(Attributes.MAX_HEALTH, 40);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 8);
		builder = builder.add(Attributes.ATTACK_SPEED, 4);
		builder = builder.add(Attributes.ENTITY_INTERACTION_RANGE, 3);
		return builder;
	}

	private PlayState procedurePredicate(AnimationState<WhompEntity> event) {
		// Checked on every controller evaluation, so a changed name switches the animation with a
		// 4-tick blend.
		String animation = this.entityData.get(ANIMATION);
		if (animation.equals("empty"))
			return PlayState.STOP;
		return event.setAndContinue(RawAnimation.begin().thenPlay(animation));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The transition length of 4 ticks sets how long GeckoLib blends from one animation to the
		// next.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
