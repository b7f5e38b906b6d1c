// Stand-in for Minecraft's Items (not the game): the vanilla items the mod names; ForgeRegistries gives them their ids.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41852_ = new Item(new Item.Properties());
    public static final Item f_42407_ = new Item(new Item.Properties().m_41487_(1));
}
