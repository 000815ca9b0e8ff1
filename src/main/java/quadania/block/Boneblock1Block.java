/*
 * A plain full-cube bone block with bone-block sounds that stops all light.
 */
package quadania.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Boneblock1Block extends Block {
	public Boneblock1Block(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10; without noOcclusion or noCollission it keeps the
		// default full cube for both collision and occlusion.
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
