// Part of the stand-in for the game (stubs/): the game's status effects that the mod names.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
	public static final Holder<MobEffect> JUMP_BOOST = Holder.direct(new MobEffect("jump_boost"));
	public static final Holder<MobEffect> SLOW_FALLING = Holder.direct(new MobEffect("slow_falling"));

	public static final Holder<MobEffect> SLOWNESS = Holder.direct(new MobEffect("slowness"));
	public static final Holder<MobEffect> SPEED = Holder.direct(new MobEffect("speed"));
}
