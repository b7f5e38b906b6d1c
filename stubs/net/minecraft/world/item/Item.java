// Stand-in for Minecraft's Item (not the game): the vanilla defaults of the members the mod overrides.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final int maxStackSize;

    public Item(Item.Properties properties) { this.maxStackSize = properties.maxStackSize; }

    @Override public Item m_5456_() { return this; }
    /**
     * Always passes; the game's default first starts eating if the item is edible.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public int m_8105_(ItemStack stack) { return 0; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {}
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeCharged) {}
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}
    public ItemStack m_7968_() { return new ItemStack(this); }
    /**
     * Always false; Forge's default checks the slot the game assigns the stack.
     */
    public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) { return false; }

    public String m_5524_() { return m_41467_(); }

    protected final String m_41467_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public static class Properties {
        int maxStackSize = 64;
        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties m_41486_() { return this; }
        /**
         * Rarity is dropped; the game stores it.
         */
        public Properties m_41497_(Rarity rarity) { return this; }
    }
}
