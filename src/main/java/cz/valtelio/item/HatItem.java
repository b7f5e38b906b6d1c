/*
 * A wearable item that implements the Curios curio interface. It allows equipping by use from any
 * curio slot context, and in the vanilla armor check it accepts only the head slot.
 */
package cz.valtelio.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HatItem extends Item implements ICurioItem {

    public HatItem(Properties properties) {
        super(properties);
    }


    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        // Returns true for every slot context and stack, so no curio-side condition is checked
        // here.
        return true;
    }

    @Override
    public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) {
        // Only the vanilla helmet slot accepts the hat
        return armorType == EquipmentSlot.HEAD;
    }
}
