package quadania.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Bone block; GiantfeaturesconditionProcedure looks for it under the centre of a giant feature.
 */
public class Boneblock2Block extends Block {
	public Boneblock2Block(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.BONE_BLOCK).strength(1f, 10f));
	}
	/**
	 * Full opacity: 15 stops all light from passing through this block.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
