// Stand-in for Minecraft's ItemTags (not the game).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_13149_ = new TagKey<>(new ResourceLocation("flowers"));
}
