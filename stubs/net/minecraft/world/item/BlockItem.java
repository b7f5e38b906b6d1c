// Stand-in for Minecraft's BlockItem (not the game): records itself as its block's item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        // The game fills this map on registration, not here.
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() { return block; }

    @Override
    public String m_5524_() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return "block." + id.namespace() + "." + id.path();
    }
}
