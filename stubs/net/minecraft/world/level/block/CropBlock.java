// Stand-in for Minecraft's CropBlock (not the game).
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CropBlock extends BushBlock {
    public CropBlock(BlockBehaviour.Properties properties) { super(properties); }
    /**
     * Gives a fixed item in this stub, unlike Minecraft, which gives wheat seeds.
     */
    protected ItemLike m_6404_() { return Items.f_41852_; }
}
