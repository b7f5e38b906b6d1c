// Stand-in for Minecraft's Container (not the game).
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    ItemStack m_8020_(int slot);
    void m_6836_(int slot, ItemStack stack);
    default int m_6893_() { return 64; }
}
