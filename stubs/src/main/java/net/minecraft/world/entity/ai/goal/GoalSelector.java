// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final Map<Goal, Integer> availableGoals = new LinkedHashMap<>();

	/**
	 * Goals are stored, never run.
	 */
	public void addGoal(int priority, Goal goal) {
		availableGoals.put(goal, priority);
	}
}
