package quadania.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BonefenceBlock extends FenceBlock {
	public BonefenceBlock(BlockBehaviour.Properties properties) {
		// forceSolidOn keeps it counted as solid although its shape is thin.
		super(properties.sound(SoundType.BONE_BLOCK).strength(1f, 10f).forceSolidOn());
	}
}
