package quadania.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Floor block of the Hunter's March. Its registry path is "huntersmarchfloor", without the 1.
 */
public class Huntersmarchfloor1Block extends Block {
	public Huntersmarchfloor1Block(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.GRASS).strength(1f, 10f));
	}
	/**
	 * Full opacity: 15 stops all light from passing through this block.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
