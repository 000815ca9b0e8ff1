package quadania.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// Placeholder clips: the keyframes are art that is not in the project.
public class mossmirAnimation {
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition chase = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition slam = AnimationDefinition.Builder.withLength(1.0F).build();
}
