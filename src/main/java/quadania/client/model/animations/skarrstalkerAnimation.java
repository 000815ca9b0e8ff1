/*
 * Declares twelve named clips for one entity as static constants set once at class load, each with
 * a length in seconds. Three of them repeat: resting and idle at 2 seconds, and sprint at 1
 * second. The rest play once. attack1, attack2, attack3, backdash and block are the shortest at
 * half a second each.
 */
package quadania.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// Placeholder clips: the keyframes are art that is not in the project, so each clip only has its
// length and, where it repeats, looping.
public class skarrstalkerAnimation {
	/**
	 * resting loops, while restingbegin, declared next, is a one-shot 1-second clip.
	 */
	public static final AnimationDefinition resting = AnimationDefinition.Builder.withLength(2.0F).looping().build();
	public static final AnimationDefinition restingbegin = AnimationDefinition.Builder.withLength(1.0F).build();
	/**
	 * The 0.5 second clips here run half as long as the 1-second ones below.
	 */
	public static final AnimationDefinition backdash = AnimationDefinition.Builder.withLength(0.5F).build();
	public static final AnimationDefinition block = AnimationDefinition.Builder.withLength(0.5F).build();
	public static final AnimationDefinition attack1 = AnimationDefinition.Builder.withLength(0.5F).build();
	public static final AnimationDefinition attack2 = AnimationDefinition.Builder.withLength(0.5F).build();
	public static final AnimationDefinition attack3 = AnimationDefinition.Builder.withLength(0.5F).build();
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(2.0F).looping().build();
	public static final AnimationDefinition alert = AnimationDefinition.Builder.withLength(1.0F).build();
	/**
	 * sprint is the only 1-second clip in this set that loops, so it repeats each second until it
	 * is stopped.
	 */
	public static final AnimationDefinition sprint = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition diveattack = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition dashattack = AnimationDefinition.Builder.withLength(1.0F).build();
}
