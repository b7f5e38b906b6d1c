package cz.valtelio.block;

import cz.valtelio.init.ModItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The crop that twilight seeds plant. Its seed item is the twilight seeds.
 */
public class TwilightCropBlock extends CropBlock {
    public TwilightCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItems.TWILIGHT_SEEDS.get();
    }
}
