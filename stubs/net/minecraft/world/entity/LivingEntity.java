// Stand-in for Minecraft's LivingEntity (not the game): equipment by slot, the hand in use, effects, health.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health = 20, maxHealth = 20;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    @Nullable private InteractionHand usedHand;

    public LivingEntity(Level level) { super(level); }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
    /**
     * Only records the hand, and nothing clears it; the game also tracks the item and ticks left.
     */
    public void m_6672_(InteractionHand hand) { usedHand = hand; }
    public boolean m_6117_() { return usedHand != null; }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    @Nullable public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
    /**
     * Replaces any current instance and always returns true; the game merges with an existing one
     * and can refuse.
     */
    public final boolean m_7292_(MobEffectInstance instance) { effects.put(instance.m_19544_(), instance); return true; }

    public float m_21223_() { return health; }
    public final float m_21233_() { return maxHealth; }
}
