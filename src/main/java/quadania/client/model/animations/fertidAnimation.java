package quadania.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// Placeholder clips: the keyframes are art that is not in the project.
public class fertidAnimation {
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(2.0F).looping().build();
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition alert = AnimationDefinition.Builder.withLength(1.0F).build();
}
