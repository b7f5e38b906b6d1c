// Stand-in for Minecraft's SaplingBlock (not the game): keeps its tree grower.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SaplingBlock extends BushBlock {
    public final AbstractTreeGrower treeGrower;
    public SaplingBlock(AbstractTreeGrower treeGrower, BlockBehaviour.Properties properties) { super(properties); this.treeGrower = treeGrower; }
}
