/*
 * Willow leaves block with its properties fixed in the constructor and constant fire values. The
 * property chain configures the parent LeavesBlock, and the two overrides give the values that
 * fire spread reads.
 */
package cz.valtelio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class WillowLeavesBlock extends LeavesBlock {
    public WillowLeavesBlock() {
        // Properties are fixed here, so callers pass none. All three lambdas return false, so
        // those per-state checks never pass for this block, and PushReaction.DESTROY makes pistons
        // break it rather than move it.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283915_)
                .m_60978_(0.2f)
                .m_60977_()
                .m_60918_(SoundType.f_56740_)
                .m_60955_()
                .m_60922_((state, level, pos, e) -> false)
                .m_60960_((state, level, pos) -> false)
                .m_60971_((state, level, pos) -> false)
                .m_278183_()
                .m_278166_(PushReaction.DESTROY));
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Same value for every state, position and face; flammability 60 pairs with a spread speed
        // of 30.
        return 60;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 30;
    }
}
