/*
 * Declares eight named clips for one entity, each fixed once at class load with a length in
 * seconds. Only charge and idle are built with looping and repeat. Start, roar1, roar2, death,
 * stagger and headbutt play once through their length.
 */
package quadania.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// Placeholder clips: the keyframes are art that is not in the project.
public class mossmotherAnimation {
	/**
	 * This clip runs 2 seconds and is built without looping, unlike idle, which shares its length.
	 */
	public static final AnimationDefinition Start = AnimationDefinition.Builder.withLength(2.0F).build();
	public static final AnimationDefinition roar1 = AnimationDefinition.Builder.withLength(2.0F).build();
	public static final AnimationDefinition roar2 = AnimationDefinition.Builder.withLength(2.0F).build();
	public static final AnimationDefinition death = AnimationDefinition.Builder.withLength(2.0F).build();
	public static final AnimationDefinition stagger = AnimationDefinition.Builder.withLength(1.0F).build();
	/**
	 * charge is the only 1-second clip here built with looping, so it keeps repeating until the
	 * caller stops it.
	 */
	public static final AnimationDefinition charge = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition headbutt = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(2.0F).looping().build();
}
