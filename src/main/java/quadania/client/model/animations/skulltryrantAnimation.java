/*
 * Declares twelve fixed animation clips, each built once when the class loads and shared by every
 * reader. Five of them repeat and seven play once. None has keyframes, so each clip carries only
 * its timing.
 */
package quadania.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// Placeholder clips: the keyframes are art that is not in the project, so each clip only has its
// length and, where it repeats, looping.
public class skulltryrantAnimation {
	public static final AnimationDefinition roar1 = AnimationDefinition.Builder.withLength(2.0F).build();
	public static final AnimationDefinition roar2 = AnimationDefinition.Builder.withLength(2.0F).build();
	/**
	 * Loops over 1.0 s, while death below runs once over 2.0 s.
	 */
	public static final AnimationDefinition alreadydead = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition death = AnimationDefinition.Builder.withLength(2.0F).build();
	public static final AnimationDefinition disguised = AnimationDefinition.Builder.withLength(2.0F).looping().build();
	public static final AnimationDefinition roar1alt = AnimationDefinition.Builder.withLength(2.0F).build();
	/**
	 * Lengths are in seconds: 1.5 here and on start, against 2.0 for the roars.
	 */
	public static final AnimationDefinition jump = AnimationDefinition.Builder.withLength(1.5F).build();
	public static final AnimationDefinition charge = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition tantrum = AnimationDefinition.Builder.withLength(1.0F).build();
	/**
	 * Same 1.0 s length as tantrum, but repeating.
	 */
	public static final AnimationDefinition tantrumloop = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(2.0F).looping().build();
	public static final AnimationDefinition start = AnimationDefinition.Builder.withLength(1.5F).build();
}
