// Stand-in for GeckoLib 4.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.*;

public class AnimationController<T extends GeoAnimatable> {
	private final T animatable;
	private final String name;
	private final AnimationStateHandler<T> stateHandler;
	private RawAnimation triggeredAnimation;
	private RawAnimation currentRawAnimation;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> stateHandler) {
		this.animatable = animatable;
		this.name = name;
		this.stateHandler = stateHandler;
	}

	public String getName() {
		return name;
	}

	public void setAnimation(RawAnimation rawAnimation) {
		triggeredAnimation = rawAnimation;
	}

	public RawAnimation getCurrentRawAnimation() {
		return currentRawAnimation;
	}

	/**
	 * Keeps the animation only if the handler continues and every stage name appears quoted in the
	 * given animation text.
	 */
	public void process(String animations) {
		triggeredAnimation = null;
		boolean playing = stateHandler.handle(new AnimationState<>(animatable, this)) == PlayState.CONTINUE && triggeredAnimation != null;
		currentRawAnimation = playing && triggeredAnimation.getAnimationStages().stream().allMatch(stage -> animations.contains("\"" + stage + "\"")) ? triggeredAnimation : null;
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> event);
	}
}
