package quadania.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// Placeholder clips: the keyframes are art that is not in the project, so each clip only has its
// length and, where it repeats, looping.
public class skarrgardAnimation {
	public static final AnimationDefinition death = AnimationDefinition.Builder.withLength(2.0F).build();
	public static final AnimationDefinition dash = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition doubleslash = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition jumpattack = AnimationDefinition.Builder.withLength(1.5F).build();
	public static final AnimationDefinition burrow = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition restingstart = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition resting = AnimationDefinition.Builder.withLength(2.0F).looping().build();
	public static final AnimationDefinition restingalert = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(2.0F).looping().build();
}
