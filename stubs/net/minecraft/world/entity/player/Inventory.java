// Stand-in for Minecraft's Inventory (not the game): 36 slots, the first 9 the hotbar.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final Player f_35978_;
    public int f_35977_;
    private final ItemStack[] items = new ItemStack[36];

    public Inventory(Player player) { this.f_35978_ = player; Arrays.fill(items, ItemStack.f_41583_); }
    /**
     * No hotbar check on f_35977_, unlike the game, which returns empty.
     */
    public ItemStack m_36056_() { return items[f_35977_]; }
    @Override public ItemStack m_8020_(int slot) { return items[slot]; }
    @Override public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
}
