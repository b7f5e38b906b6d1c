// Stand-in for Curios' ICurioItem (not the game).
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
    default boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) { return false; }
}
