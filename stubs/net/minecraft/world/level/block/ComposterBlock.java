// Stand-in for Minecraft's ComposterBlock (not the game): the composting chances.
package net.minecraft.world.level.block;

import java.util.HashMap;

import it.unimi.dsi.fastutil.objects.Object2FloatMap;
import net.minecraft.world.level.ItemLike;

public class ComposterBlock {
    private static class Chances extends HashMap<ItemLike, Float> implements Object2FloatMap<ItemLike> {}
    public static final Object2FloatMap<ItemLike> f_51914_ = new Chances();
}
