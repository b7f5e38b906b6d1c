/*
 * Registers one creative tab that lists the mod's items. The icon and the contents are lambdas
 * that read ModItems entries only when the tab asks for them, so the items must be registered by
 * the time the tab is displayed. The tab is queued on its own register, and register(bus) attaches
 * it.
 */
package cz.valtelio.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "brewers_pipe");

    /**
     * The icon supplier is called lazily, so taking PIPE_ITEM.get() here is fine even though this
     * field initialises before the items exist. The title is a translation key and needs a
     * matching entry in the language files.
     */
    public static final RegistryObject<CreativeModeTab> PIPE_TAB =
            CREATIVE_MODE_TABS.register("pipe_tab", () -> CreativeModeTab.builder()
                    .m_257737_(() -> ModItems.PIPE_ITEM.get().m_7968_())
                    .m_257941_(Component.m_237115_("itemGroup.brewers_pipe.pipe_tab"))
                    .m_257501_((params, output) -> {
                        // Items appear in the tab in the order they are accepted here. The crop
                        // block and the potted blocks have no item of their own, so the only way
                        // the crop shows up is through TWILIGHT_SEEDS. A new block item is not
                        // listed until a line is added here.
                        output.m_246326_(ModItems.PIPE_ITEM.get());
                        output.m_246326_(ModItems.HAT_ITEM.get());
                        output.m_246326_(ModItems.WILLOW_LOG_ITEM.get());
                        output.m_246326_(ModItems.STRIPPED_WILLOW_LOG_ITEM.get());
                        output.m_246326_(ModItems.WILLOW_WOOD_ITEM.get());
                        output.m_246326_(ModItems.STRIPPED_WILLOW_WOOD_ITEM.get());
                        output.m_246326_(ModItems.WILLOW_PLANKS_ITEM.get());
                        output.m_246326_(ModItems.WILLOW_SLAB_ITEM.get());
                        output.m_246326_(ModItems.WILLOW_STAIRS_ITEM.get());
                        output.m_246326_(ModItems.WILLOW_FENCE_ITEM.get());
                        output.m_246326_(ModItems.WILLOW_FENCE_GATE_ITEM.get());
                        output.m_246326_(ModItems.WILLOW_BUTTON_ITEM.get());
                        output.m_246326_(ModItems.WILLOW_PRESSURE_PLATE_ITEM.get());
                        output.m_246326_(ModItems.WILLOW_LEAVES_ITEM.get());
                        output.m_246326_(ModItems.WILLOW_SAPLING_ITEM.get());
                        output.m_246326_(ModItems.ARCHIVISTS_BLOOM_ITEM.get());
                        output.m_246326_(ModItems.TWILIGHT_BLOSSOM_ITEM.get());
                        output.m_246326_(ModItems.TWILIGHT_SEEDS.get());
                    })
                    .m_257652_());

    public static void register(IEventBus bus) {
        CREATIVE_MODE_TABS.register(bus);
    }
}
