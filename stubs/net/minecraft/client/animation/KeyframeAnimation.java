// Part of the stand-in for the game (stubs/): a clip bound to a model tree, posed at the time of its animation state.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

public class KeyframeAnimation {
	private final AnimationDefinition definition;
	private final ModelPart root;
	/** The clip time last posed, in seconds, or -1 when the clip has not been posed. */
	private float posedAt = -1;

	KeyframeAnimation(AnimationDefinition definition, ModelPart root) {
		this.definition = definition;
		this.root = root;
	}

	/** Poses the clip at the state's running time, sped up by speed; a stopped state poses nothing. */
	public void apply(AnimationState state, float ageInTicks, float speed) {
		if (state.isStarted())
			applyAt(state.getTimeInMillis(ageInTicks) / 1000f * speed);
	}

	/** Poses the clip by the distance walked, at the given walk speed. */
	public void applyWalk(float walkAnimationPos, float walkAnimationSpeed, float timeMultiplier, float sizeMultiplier) {
		if (walkAnimationSpeed > 0)
			applyAt(walkAnimationPos * 50 * timeMultiplier / 1000f);
	}

	private void applyAt(float seconds) {
		posedAt = definition.looping() ? seconds % definition.lengthInSeconds() : Math.min(seconds, definition.lengthInSeconds());
	}

	public float posedAt() {
		return posedAt;
	}
}
