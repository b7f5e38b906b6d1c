// Stand-in for Minecraft's ItemStack (not the game): item, count and tag, saved through the item registry's ids.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    @Nullable private final Item item;
    private int count;
    @Nullable private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(@Nullable ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

    public static ItemStack m_41712_(CompoundTag saved) {
        // Bad ids throw here; the game logs and returns the empty stack.
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id"))), saved.m_128451_("Count"));
        if (saved.m_128441_("tag")) stack.tag = saved.m_128469_("tag").m_6426_();
        return stack;
    }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        // Written as an int; the game writes a byte.
        out.m_128405_("Count", count);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int n) { count += n; }
    public void m_41774_(int n) { count -= n; }
    public int m_41741_() { return m_41720_().maxStackSize; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public boolean m_204117_(TagKey<Item> key) { return key.members().contains(m_41720_()); }
    @Nullable public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public void m_41751_(@Nullable CompoundTag tag) { this.tag = tag; }
    /**
     * Ignores a custom name in the tag, which the game's version shows.
     */
    public Component m_41786_() { return Component.m_237115_(m_41720_().m_5524_()); }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.tag, b.tag); }
    @Override public String toString() { return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_()); }
}
