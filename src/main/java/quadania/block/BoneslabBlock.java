/*
 * A slab with bone sounds, strength 1 and explosion resistance 10.
 */
package quadania.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BoneslabBlock extends SlabBlock {
	public BoneslabBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.BONE_BLOCK).strength(1f, 10f));
	}

	/**
	 * Returns 0 for every state, so light passes through any slab type unchanged.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}
}
