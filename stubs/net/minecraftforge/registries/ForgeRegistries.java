// Stand-in for Forge's ForgeRegistries (not the game); it gives the vanilla objects the mod names their ids.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ForgeRegistries {
    /**
     * An unknown block id gives null in this stub, unlike Forge, whose block registry falls back
     * to air.
     */
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Keys.BLOCKS, () -> null);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Keys.ITEMS, () -> Items.f_41852_);
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(Keys.MOB_EFFECTS, () -> null);
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>(Keys.MENU_TYPES, () -> null);

    static {
        // Only these few vanilla entries exist here, so any other vanilla id is unknown, unlike
        // Forge, where every vanilla object is registered.
        reg(BLOCKS, "air", Blocks.f_50016_);
        reg(BLOCKS, "wheat", Blocks.f_50092_);
        reg(BLOCKS, "potted_dandelion", Blocks.f_50232_);
        reg(BLOCKS, "flower_pot", Blocks.f_50276_);
        reg(BLOCKS, "potted_oak_sapling", Blocks.f_50277_);
        reg(BLOCKS, "podzol", Blocks.f_50599_);
        reg(ITEMS, "air", Items.f_41852_);
        reg(ITEMS, "leather_helmet", Items.f_42407_);
        reg(MOB_EFFECTS, "mining_fatigue", MobEffects.f_19599_);
        reg(MOB_EFFECTS, "nausea", MobEffects.f_19604_);
        reg(MOB_EFFECTS, "weakness", MobEffects.f_19613_);
        reg(MOB_EFFECTS, "luck", MobEffects.f_19621_);
    }

    private static <V> void reg(IForgeRegistry<V> registry, String id, V value) { registry.register(new ResourceLocation(id), value); }

    public static final class Keys {
        public static final ResourceKey<Registry<Block>> BLOCKS = Registries.key("block");
        public static final ResourceKey<Registry<Item>> ITEMS = Registries.key("item");
        public static final ResourceKey<Registry<MobEffect>> MOB_EFFECTS = Registries.key("mob_effect");
        public static final ResourceKey<Registry<MenuType<?>>> MENU_TYPES = Registries.key("menu");
    }
}
