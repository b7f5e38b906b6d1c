/*
 * Plain bush-type plant block with only BushBlock behaviour; its bonemeal mutation lives in
 * brewers_pipe.
 */
package cz.valtelio.block;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TwilightBlossomBlock extends BushBlock {
    public TwilightBlossomBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
