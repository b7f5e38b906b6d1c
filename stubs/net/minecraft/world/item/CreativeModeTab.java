// Stand-in for Minecraft's CreativeModeTab with Forge's builder() (not the game): builds its contents on request.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Supplier<ItemStack> icon;
    private final Component title;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder b) { icon = b.icon; title = b.title; generator = b.generator; }
    public static Builder builder() { return new Builder(); }
    public Component m_40786_() { return title; }
    public ItemStack m_40787_() { return icon.get(); }

    /**
     * Runs the generator on every call; the game builds once and returns the stored set.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Visibility is ignored, so search-only stacks land here too; the game keeps them out of
        // this tab.
        generator.m_257865_(new ItemDisplayParameters(), (stack, visibility) -> {
            if (items.stream().anyMatch(s -> ItemStack.m_150942_(s, stack))) throw new IllegalStateException("Duplicate items in tab: " + stack);
            items.add(stack);
        });
        return items;
    }

    public static class Builder {
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private Component title;
        private DisplayItemsGenerator generator = (params, output) -> {};
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    public record ItemDisplayParameters() {}

    public enum TabVisibility { PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY }

    @FunctionalInterface
    public interface DisplayItemsGenerator { void m_257865_(ItemDisplayParameters params, Output output); }

    @FunctionalInterface
    public interface Output {
        void m_246267_(ItemStack stack, TabVisibility visibility);
        default void m_245282_(ItemLike item, TabVisibility visibility) { m_246267_(new ItemStack(item), visibility); }
        default void m_246326_(ItemLike item) { m_245282_(item, TabVisibility.PARENT_AND_SEARCH_TABS); }
    }
}
