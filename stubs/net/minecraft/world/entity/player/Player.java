// Stand-in for Minecraft's Player (not the game): the main hand is the inventory's selected slot; the open menu.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public boolean creative, spectator;
    public AbstractContainerMenu f_36096_;
    private final Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();

    public Player(Level level) { super(level); }
    public Inventory m_150109_() { return inventory; }
    public FoodData m_36324_() { return foodData; }
    public boolean m_7500_() { return creative; }
    @Override public boolean m_5833_() { return spectator; }

    /**
     * Only the main hand goes through the inventory; the game also keeps armour and offhand there.
     */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.m_36056_() : super.m_6844_(slot); }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.m_6836_(inventory.f_35977_, stack);
        else super.m_8061_(slot, stack);
    }
}
