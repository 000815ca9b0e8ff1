package quadania.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// Placeholder clips: the keyframes are art that is not in the project, so each clip only has its
// length and, where it repeats, looping.
public class spearskarrAnimation {
	public static final AnimationDefinition speardivestart = AnimationDefinition.Builder.withLength(0.5F).build();
	public static final AnimationDefinition speardiveloop = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition speardiveend = AnimationDefinition.Builder.withLength(0.5F).build();
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(2.0F).looping().build();
	public static final AnimationDefinition doubleslash = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition spearthrow = AnimationDefinition.Builder.withLength(1.0F).build();
}
