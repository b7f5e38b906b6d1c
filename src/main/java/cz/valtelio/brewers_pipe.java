/*
 * Mod entry point that wires registries, config and gameplay hooks together. The constructor
 * attaches the block, item, effect, menu and creative-tab registers to the mod bus, loads
 * PipeConfig, and subscribes this instance to the game bus. Common setup, deferred with
 * enqueueWork, resolves the config and adds compost chances and flower-pot entries. Game-bus
 * handlers strip willow logs and wood, turn a bonemealed twilight blossom into an archivist's
 * bloom under set conditions, and double XP changes under FOCUSED. The nested client class
 * registers the pipe screen, an item property, a hat renderer and the shader PipeClientEvents
 * draws with.
 */
package cz.valtelio;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.logging.LogUtils;

import cz.valtelio.client.PipeClientEvents;
import cz.valtelio.client.PipeConfig;
import cz.valtelio.client.gui.PipeMenu;
import cz.valtelio.client.gui.PipeScreen;
import cz.valtelio.init.ModBlocks;
import cz.valtelio.init.ModCreativeTabs;
import cz.valtelio.init.ModEffects;
import cz.valtelio.init.ModItems;
import cz.valtelio.init.ModMenuTypes;
import cz.valtelio.plugin.HatCurioRenderer;

import java.io.IOException;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@Mod(brewers_pipe.MODID)
public class brewers_pipe {

    /**
     * Namespace for every ResourceLocation the mod builds, including the willow feature key, the
     * pipe_heart shader and the ground item property.
     */
    public static final String MODID = "brewers_pipe";

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Registers are attached first so their entries exist by the time common setup reads ModBlocks
     * and ModItems.
     */
    public brewers_pipe() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModEffects.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeTabs.register(modEventBus);

        // Only loads the file; PipeConfig.get().resolve() runs later in common setup, so this load
        // must come first.
        PipeConfig.load(FMLPaths.CONFIGDIR.get());

        // Common setup is a mod-bus lifecycle event, so it goes on modEventBus; the
        // @SubscribeEvent instance methods below need MinecraftForge.EVENT_BUS, hence
        // register(this).
        modEventBus.addListener(this::onCommonSetup);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs this block on the main thread after parallel setup, since the composter
        // map and the flower pot are shared game state.
        event.enqueueWork(() -> {
            PipeConfig.get().resolve();

            // Compost chances are 0.3 for willow leaves, sapling and twilight seeds, and 0.65 for
            // the two flowers.
            ComposterBlock.f_51914_.put(ModBlocks.WILLOW_LEAVES.get().m_5456_(), 0.3f);
            ComposterBlock.f_51914_.put(ModBlocks.WILLOW_SAPLING.get().m_5456_(), 0.3f);
            ComposterBlock.f_51914_.put(ModBlocks.ARCHIVISTS_BLOOM.get().m_5456_(), 0.65f);
            ComposterBlock.f_51914_.put(ModBlocks.TWILIGHT_BLOSSOM.get().m_5456_(), 0.65f);
            ComposterBlock.f_51914_.put(ModItems.TWILIGHT_SEEDS.get(), 0.3f);

            // The cast gives access to addPlant, which maps each plant's registry id to its potted
            // block so this pot accepts it.
            FlowerPotBlock pot = (FlowerPotBlock) Blocks.f_50276_;
            pot.addPlant(ModBlocks.ARCHIVISTS_BLOOM.getId(), ModBlocks.POTTED_ARCHIVISTS_BLOOM);
            pot.addPlant(ModBlocks.TWILIGHT_BLOSSOM.getId(), ModBlocks.POTTED_TWILIGHT_BLOSSOM);
            pot.addPlant(ModBlocks.WILLOW_SAPLING.getId(), ModBlocks.POTTED_WILLOW_SAPLING);
        });
    }

    @SubscribeEvent
    public void onBlockToolModification(BlockEvent.BlockToolModificationEvent event) {
        // Only axe stripping of willow log or wood sets a final state; any other action or block
        // leaves the event untouched.
        if (event.getToolAction() == ToolActions.AXE_STRIP) {
            BlockState state = event.getState();
            if (state.m_60713_(ModBlocks.WILLOW_LOG.get())) {
                event.setFinalState(ModBlocks.STRIPPED_WILLOW_LOG.get().m_152465_(state));
            } else if (state.m_60713_(ModBlocks.WILLOW_WOOD.get())) {
                event.setFinalState(ModBlocks.STRIPPED_WILLOW_WOOD.get().m_152465_(state));
            }
        }
    }

    @SubscribeEvent
    public void onBonemealTwilightMutation(BonemealEvent event) {
        BlockState bonemealed = event.getBlock();
        // Each failed check returns without setting a result, so normal bonemeal handling stays in
        // place.
        if (!bonemealed.m_60713_(ModBlocks.TWILIGHT_BLOSSOM.get())) return;

        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        // Second condition: the block at pos.m_7495_() must match Blocks.f_50599_.
        if (!level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50599_)) return;

        // Requires a willow log or leaves block within 12 blocks above the blossom
        boolean hasWillowAbove = false;
        // Stops at the first willow log or leaves; leaves at dy 5, for example, end the scan after
        // five reads.
        for (int dy = 1; dy <= 12; dy++) {
            BlockState column = level.m_8055_(pos.m_6630_(dy));
            if (column.m_60713_(ModBlocks.WILLOW_LOG.get())
                    || column.m_60713_(ModBlocks.WILLOW_LEAVES.get())) {
                hasWillowAbove = true;
                break;
            }
        }
        if (!hasWillowAbove) return;

        // The swap and particles run only when level.f_46443_ is false, but the result below is
        // set on both sides so they agree the bonemeal was used.
        if (!level.f_46443_) {
            level.m_7731_(pos, ModBlocks.ARCHIVISTS_BLOOM.get().m_49966_(), 3);
            if (level instanceof ServerLevel serverLevel) {
                // Sends 15 particles centred in the block, spread 0.4 on each axis, speed 0.
                serverLevel.m_8767_(
                        ParticleTypes.f_123748_,
                        pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                        15, 0.4, 0.4, 0.4, 0.0
                );
            }
        }
        // ALLOW tells Forge the bonemeal was handled here, so the item is used up without vanilla
        // growth.
        event.setResult(Event.Result.ALLOW);
    }

    @SubscribeEvent
    public void onPlayerXpChange(PlayerXpEvent.XpChange event) {
        // Doubles any XP change while FOCUSED applies; an amount of 7 becomes 14.
        if (event.getEntity().m_21023_(ModEffects.FOCUSED.get())) {
            event.setAmount(event.getAmount() * 2);
        }
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Rowan was here >:)");
        LOGGER.info("Tamsin needs coffee");
        LOGGER.info("Corvin doing gregtech nightmare meanwhile");
    }

    /**
     * Client-only and on the mod bus, so these static handlers get client setup and shader
     * registration and never run on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents 
    {
        @SubscribeEvent
        public static void onClientSetup (FMLClientSetupEvent event) 
        {
            // Screen and item-property registration are deferred with enqueueWork; the Curios
            // renderer registration below runs at once.
            event.enqueueWork(() -> 
            {
                MenuScreens.m_96206_(ModMenuTypes.PIPE_MENU.get(), (PipeMenu menu, Inventory inv, Component title) -> new PipeScreen(menu, inv, title));

                // ground is 1.0 when the render call has no entity and 0.0 otherwise, giving the
                // pipe's item model a value to switch on.
                ItemProperties.register(ModItems.PIPE_ITEM.get(), new ResourceLocation(MODID, "ground"), (ItemStack stack, ClientLevel level, LivingEntity entity, int seed) -> entity == null ? 1.0F : 0.0F);
            });

            CuriosRendererRegistry.register(ModItems.HAT_ITEM.get(), HatCurioRenderer::new);
        }
        @SubscribeEvent
        public static void onRegisterShaders(RegisterShadersEvent event) throws IOException
        {
            // Uses format f_85817_, the same one drawQuad writes; the callback stores the loaded
            // instance where the HUD handler looks for it, and until then that handler does
            // nothing.
            event.registerShader(
                new ShaderInstance(event.getResourceProvider(), new ResourceLocation(MODID, "pipe_heart"), DefaultVertexFormat.f_85817_),
                shader -> PipeClientEvents.pipeHeartShader = shader
            );
        }
    }
}
