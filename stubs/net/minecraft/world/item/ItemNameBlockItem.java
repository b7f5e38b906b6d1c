// Stand-in for Minecraft's ItemNameBlockItem (not the game): places its block under the item's own name.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Item.Properties properties) { super(block, properties); }
    @Override public String m_5524_() { return m_41467_(); }
}
