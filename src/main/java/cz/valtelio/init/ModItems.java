/*
 * Declares the mod's items in the "brewers_pipe" namespace: two standalone items, one block item
 * for each listed ModBlocks entry, and a seed item that places the crop. Every entry is a
 * supplier, so blocks are looked up only when the item register fires, not when this class loads.
 * register(bus) attaches the register to the event bus.
 */
package cz.valtelio.init;

import cz.valtelio.item.HatItem;
import cz.valtelio.item.PipeItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "brewers_pipe");

    /**
     * The pipe and the hat are both built from properties given the value 1, and they are the only
     * items here with custom classes.
     */
    public static final RegistryObject<Item> PIPE_ITEM = ITEMS.register("pipe",
            () -> new PipeItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> HAT_ITEM = ITEMS.register("hat",
            () -> new HatItem(new Item.Properties().m_41487_(1)));

    /**
     * Registers a plain block item under the block's own registry path, so the item id always
     * matches the block id. For example, willow_log yields item willow_log. getId() can be read
     * right away, but blk.get() is called inside the supplier so it runs during item registration.
     * Passing the same block twice would register a duplicate name.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> blk) {
        return ITEMS.register(blk.getId().m_135815_(), () -> new BlockItem(blk.get(), new Item.Properties()));
    }

    public static final RegistryObject<Item> WILLOW_LOG_ITEM            = block(ModBlocks.WILLOW_LOG);
    public static final RegistryObject<Item> STRIPPED_WILLOW_LOG_ITEM   = block(ModBlocks.STRIPPED_WILLOW_LOG);
    public static final RegistryObject<Item> WILLOW_WOOD_ITEM           = block(ModBlocks.WILLOW_WOOD);
    public static final RegistryObject<Item> STRIPPED_WILLOW_WOOD_ITEM  = block(ModBlocks.STRIPPED_WILLOW_WOOD);
    public static final RegistryObject<Item> WILLOW_PLANKS_ITEM         = block(ModBlocks.WILLOW_PLANKS);
    public static final RegistryObject<Item> WILLOW_SLAB_ITEM           = block(ModBlocks.WILLOW_SLAB);
    public static final RegistryObject<Item> WILLOW_STAIRS_ITEM         = block(ModBlocks.WILLOW_STAIRS);
    public static final RegistryObject<Item> WILLOW_FENCE_ITEM          = block(ModBlocks.WILLOW_FENCE);
    public static final RegistryObject<Item> WILLOW_FENCE_GATE_ITEM     = block(ModBlocks.WILLOW_FENCE_GATE);
    public static final RegistryObject<Item> WILLOW_BUTTON_ITEM         = block(ModBlocks.WILLOW_BUTTON);
    public static final RegistryObject<Item> WILLOW_PRESSURE_PLATE_ITEM = block(ModBlocks.WILLOW_PRESSURE_PLATE);
    public static final RegistryObject<Item> WILLOW_LEAVES_ITEM         = block(ModBlocks.WILLOW_LEAVES);
    public static final RegistryObject<Item> WILLOW_SAPLING_ITEM        = block(ModBlocks.WILLOW_SAPLING);
    public static final RegistryObject<Item> ARCHIVISTS_BLOOM_ITEM      = block(ModBlocks.ARCHIVISTS_BLOOM);
    public static final RegistryObject<Item> TWILIGHT_BLOSSOM_ITEM      = block(ModBlocks.TWILIGHT_BLOSSOM);

    /**
     * Named twilight_seeds rather than after the crop. ItemNameBlockItem still places
     * TWILIGHT_CROP when used, but the item carries its own name instead of the block's.
     */
    public static final RegistryObject<Item> TWILIGHT_SEEDS = ITEMS.register("twilight_seeds",
            () -> new ItemNameBlockItem(ModBlocks.TWILIGHT_CROP.get(), new Item.Properties()));

    /**
     * Registers all items on the given {@link IEventBus}.
     * 
     * @param eventBus the mod event bus the item register is attached to.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
