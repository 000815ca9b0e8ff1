package quadania.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// Placeholder clips: the keyframes are art that is not in the project, so each clip only has its
// length and, where it repeats, looping.
public class skarrscoutAnimation {
	public static final AnimationDefinition resting = AnimationDefinition.Builder.withLength(2.0F).looping().build();
	public static final AnimationDefinition restingalert = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition restingbegin = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(2.0F).looping().build();
	public static final AnimationDefinition burrow2 = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition sickletrhow = AnimationDefinition.Builder.withLength(1.0F).build();
	public static final AnimationDefinition attack = AnimationDefinition.Builder.withLength(0.5F).build();
	public static final AnimationDefinition jump = AnimationDefinition.Builder.withLength(1.0F).build();
}
