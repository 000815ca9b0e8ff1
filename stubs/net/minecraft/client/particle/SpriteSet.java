// Part of the stand-in for the game (stubs/): the frames a particle type is drawn with.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteSet {
	/** The frame for a particle of this age and lifetime, the frames spread evenly over the lifetime. */
	TextureAtlasSprite get(int age, int lifetime);
}
