package quadania.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BonewallBlock extends WallBlock {
	public BonewallBlock(BlockBehaviour.Properties properties) {
		// forceSolidOn keeps it counted as solid although its shape is thin.
		super(properties.sound(SoundType.BONE_BLOCK).strength(1f, 10f).forceSolidOn());
	}
}
