// Part of the stand-in for the game (stubs/): the set of sounds a block makes, known here by name only (audio is
// not rebuilt).
package net.minecraft.world.level.block;

public final class SoundType {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType EMPTY = new SoundType("empty");
	public static final SoundType BONE_BLOCK = new SoundType("bone_block");
	public static final SoundType COPPER = new SoundType("copper");
	public static final SoundType BIG_DRIPLEAF = new SoundType("big_dripleaf");
	public static final SoundType DEEPSLATE_BRICKS = new SoundType("deepslate_bricks");
	public static final SoundType MOSS = new SoundType("moss");
	public static final SoundType MOSS_CARPET = new SoundType("moss_carpet");
	public static final SoundType GRASS = new SoundType("grass");
	public static final SoundType VINE = new SoundType("vine");
	public static final SoundType CHAIN = new SoundType("chain");
	public static final SoundType DECORATED_POT = new SoundType("decorated_pot");
	private final String name;

	private SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
