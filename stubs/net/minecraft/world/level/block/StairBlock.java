// Stand-in for Minecraft's StairBlock (not the game), with Forge's supplier constructor.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    public StairBlock(Supplier<BlockState> baseState, BlockBehaviour.Properties properties) { super(properties); }
}
