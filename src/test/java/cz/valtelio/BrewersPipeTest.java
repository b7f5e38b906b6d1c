/*
 * Checks what the mod class does once ExampleHost.start has loaded it: the registry totals, the
 * config file, the composter and flower pot entries, and how its game-bus handlers react to posted
 * events. Each test builds fresh stub levels or players, posts a Forge event on
 * MinecraftForge.EVENT_BUS, and reads back the result the handler left on the event or in the
 * level. Log output is read through Capture. All tests share the one loaded mod and the static
 * registries, so they need start to have run before any of them, but not each other.
 */
package cz.valtelio;

import static org.junit.jupiter.api.Assertions.*;

import cz.valtelio.client.PipeClientEvents;
import cz.valtelio.init.ModBlocks;
import cz.valtelio.init.ModEffects;
import cz.valtelio.init.ModItems;
import cz.valtelio.init.ModMenuTypes;
import cz.valtelio.plugin.HatCurioRenderer;

import example.ExampleHost;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/** The jobs of the mod class itself: loading, setup, and its game-bus handlers. */
class BrewersPipeTest {
    /**
     * Every placement and tool event in these tests happens at this one position; bonemeal also
     * uses the block below it and the block dy above it.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * ExampleHost.start is guarded to run once per JVM, so every test class calls it and only the
     * first call loads anything; the registries and subscribers read below exist only after it.
     */
    @BeforeAll
    static void start() { ExampleHost.start(); }

    /**
     * Counts only ids whose namespace is the mod's id, so vanilla entries in the same registry
     * stay out of the totals.
     */
    static long countMod(Map<ResourceLocation, ?> entries) {
        return entries.keySet().stream().filter(id -> id.namespace().equals(brewers_pipe.MODID)).count();
    }

    @Test
    void loadRegistersEverythingAndTheConfig() {
        // The totals are exact, so adding or removing any registration means changing these
        // numbers.
        assertEquals(19, countMod(((ForgeRegistry<?>) ForgeRegistries.BLOCKS).getEntries()));
        assertEquals(18, countMod(((ForgeRegistry<?>) ForgeRegistries.ITEMS).getEntries()));
        assertEquals(2, countMod(((ForgeRegistry<?>) ForgeRegistries.MOB_EFFECTS).getEntries()));
        assertSame(ModEffects.PIPE_HIGH.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("brewers_pipe:pipe_high")));
        assertSame(ModEffects.FOCUSED.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("brewers_pipe:focused")));
        assertSame(ModMenuTypes.PIPE_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("brewers_pipe:pipe_menu")));
        assertSame(ModBlocks.TWILIGHT_CROP.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("brewers_pipe:twilight_crop")));
        // The file is present because loading the mod writes it when absent; PipeConfigTest
        // reloads this same folder when it finishes.
        assertTrue(Files.isRegularFile(FMLPaths.CONFIGDIR.get().resolve("brewers_pipe.yml")));
    }

    @Test
    void commonSetupFillsComposterAndFlowerPot() {
        // Leaves, sapling and seeds get 0.3 and the two flowers 0.65; these map entries appear
        // only because start posted FMLCommonSetupEvent after the registry events.
        assertEquals(0.3f, ComposterBlock.f_51914_.get(ModItems.WILLOW_LEAVES_ITEM.get()));
        assertEquals(0.3f, ComposterBlock.f_51914_.get(ModItems.WILLOW_SAPLING_ITEM.get()));
        assertEquals(0.3f, ComposterBlock.f_51914_.get(ModItems.TWILIGHT_SEEDS.get()));
        assertEquals(0.65f, ComposterBlock.f_51914_.get(ModItems.ARCHIVISTS_BLOOM_ITEM.get()));
        assertEquals(0.65f, ComposterBlock.f_51914_.get(ModItems.TWILIGHT_BLOSSOM_ITEM.get()));
        // The full-pots view on Blocks.f_50276_ is keyed by the plant block's id and holds a
        // supplier of the potted block.
        var pots = ((FlowerPotBlock) Blocks.f_50276_).getFullPotsView();
        assertSame(ModBlocks.POTTED_ARCHIVISTS_BLOOM.get(), pots.get(ModBlocks.ARCHIVISTS_BLOOM.getId()).get());
        assertSame(ModBlocks.POTTED_TWILIGHT_BLOSSOM.get(), pots.get(ModBlocks.TWILIGHT_BLOSSOM.getId()).get());
        assertSame(ModBlocks.POTTED_WILLOW_SAPLING.get(), pots.get(ModBlocks.WILLOW_SAPLING.getId()).get());
        // Runs over every entry in the view, vanilla ones included, so each mod pot must name this
        // same empty pot.
        for (var potted : pots.values()) assertSame(Blocks.f_50276_, ((FlowerPotBlock) potted.get()).getEmptyPot(), "taking the plant out empties the pot");
    }

    /**
     * Posts a tool-modification event for the state at POS and returns the event's final state;
     * when no handler changes it, that is the very state passed in, which the assertSame calls
     * below rely on.
     */
    static BlockState strip(BlockState state, ToolAction action) {
        var event = new BlockEvent.BlockToolModificationEvent(new ServerLevel(), POS, state, action);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getFinalState();
    }

    @Test
    void axeStripsWillowKeepingTheAxis() {
        // The log is set to axis X first, so the check below shows that the stripped log copies
        // the axis instead of taking its default.
        BlockState log = ModBlocks.WILLOW_LOG.get().m_49966_().m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.X);
        BlockState stripped = strip(log, ToolActions.AXE_STRIP);
        assertTrue(stripped.m_60713_(ModBlocks.STRIPPED_WILLOW_LOG.get()));
        assertEquals(Direction.Axis.X, stripped.m_61143_(RotatedPillarBlock.f_55923_));
        // Wood strips to stripped wood as well, starting from its default state.
        assertTrue(strip(ModBlocks.WILLOW_WOOD.get().m_49966_(), ToolActions.AXE_STRIP).m_60713_(ModBlocks.STRIPPED_WILLOW_WOOD.get()));
    }

    @Test
    void otherBlocksAndActionsAreNotStripped() {
        BlockState planks = ModBlocks.WILLOW_PLANKS.get().m_49966_();
        // assertSame rather than assertEquals: an unhandled block must come back as the identical
        // state object.
        assertSame(planks, strip(planks, ToolActions.AXE_STRIP));
        BlockState log = ModBlocks.WILLOW_LOG.get().m_49966_();
        // A willow log under a different action, shovel_flatten, is left alone too, so the handler
        // checks the action as well as the block.
        assertSame(log, strip(log, ToolAction.get("shovel_flatten")));
    }

    /** A blossom on podzol with a willow block dy above it, bonemealed. */
    static BonemealEvent bonemeal(Level level, Block below, Block above, int dy) {
        // The blossom is placed first and the event reads its state back from the level, so the
        // handler sees what the level actually holds at POS.
        level.m_7731_(POS, ModBlocks.TWILIGHT_BLOSSOM.get().m_49966_(), 3);
        level.m_7731_(POS.m_7495_(), below.m_49966_(), 3);
        level.m_7731_(POS.m_6630_(dy), above.m_49966_(), 3);
        // The event carries no player and a twilight seeds stack; the handler is judged only by
        // the event result and the block left at POS.
        var event = new BonemealEvent(null, level, POS, level.m_8055_(POS), new ItemStack(ModItems.TWILIGHT_SEEDS.get()));
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    void bonemealMutatesTheBlossomUnderAWillow() {
        ServerLevel server = new ServerLevel();
        // On a server level the handler answers ALLOW, swaps the blossom for an archivists bloom
        // and prints 15 particles at the block centre: POS (0, 64, 0) plus 0.5 on each axis gives
        // (0.5, 64.5, 0.5).
        String log = Capture.log(() -> assertEquals(Event.Result.ALLOW, bonemeal(server, Blocks.f_50599_, ModBlocks.WILLOW_LOG.get(), 5).getResult()));
        assertTrue(server.m_8055_(POS).m_60713_(ModBlocks.ARCHIVISTS_BLOOM.get()));
        assertTrue(log.contains("particles minecraft:happy_villager x15 at (0.5, 64.5, 0.5)"), log);

        // On a client level the result is still ALLOW, but the block stays a blossom, so the swap
        // happens only on the server.
        ClientLevel client = new ClientLevel();
        assertEquals(Event.Result.ALLOW, bonemeal(client, Blocks.f_50599_, ModBlocks.WILLOW_LOG.get(), 5).getResult());
        assertTrue(client.m_8055_(POS).m_60713_(ModBlocks.TWILIGHT_BLOSSOM.get()));
    }

    @Test
    void bonemealNeedsPodzolAndAWillowWithinTwelveBlocks() {
        // Willow leaves count as well as logs, and a distance of exactly 12 is still within reach.
        ServerLevel leaves12 = new ServerLevel();
        assertEquals(Event.Result.ALLOW, bonemeal(leaves12, Blocks.f_50599_, ModBlocks.WILLOW_LEAVES.get(), 12).getResult());
        assertTrue(leaves12.m_8055_(POS).m_60713_(ModBlocks.ARCHIVISTS_BLOOM.get()));

        // One block further, at 13, the event stays DEFAULT and the blossom is unchanged.
        ServerLevel up13 = new ServerLevel();
        assertEquals(Event.Result.DEFAULT, bonemeal(up13, Blocks.f_50599_, ModBlocks.WILLOW_LOG.get(), 13).getResult());
        assertTrue(up13.m_8055_(POS).m_60713_(ModBlocks.TWILIGHT_BLOSSOM.get()));
        // With planks under the blossom instead of Blocks.f_50599_, nothing happens even with a
        // willow log only five blocks up.
        ServerLevel noPodzol = new ServerLevel();
        assertEquals(Event.Result.DEFAULT, bonemeal(noPodzol, ModBlocks.WILLOW_PLANKS.get(), ModBlocks.WILLOW_LOG.get(), 5).getResult());
        assertTrue(noPodzol.m_8055_(POS).m_60713_(ModBlocks.TWILIGHT_BLOSSOM.get()));
    }

    @Test
    void focusedDoublesXp() {
        // Without the effect an XP change of 7 passes through unchanged.
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        var plain = new PlayerXpEvent.XpChange(player, 7);
        MinecraftForge.EVENT_BUS.post(plain);
        assertEquals(7, plain.getAmount());
        // With FOCUSED at amplifier 0 for 100 ticks, the same 7 XP becomes 14.
        player.m_7292_(new MobEffectInstance(ModEffects.FOCUSED.get(), 100, 0, false, true, true));
        var focused = new PlayerXpEvent.XpChange(player, 7);
        MinecraftForge.EVENT_BUS.post(focused);
        assertEquals(14, focused.getAmount());
    }

    @Test
    void serverStartLogsThreeLines() {
        // Posts the server-start event again only to capture what the handler logs; all three
        // expected lines are checked in one assertion, with the full log as the failure message.
        String log = Capture.log(() -> MinecraftForge.EVENT_BUS.post(new ServerStartingEvent()));
        assertTrue(log.contains("Rowan was here >:)") && log.contains("Tamsin needs coffee") && log.contains("Corvin doing gregtech nightmare meanwhile"), log);
    }

    @Test
    void clientSetupRegistersScreenPropertyRendererAndShader() {
        // These client registrations come from the ClientModEvents subscriber, which ExampleHost
        // registers on the mod bus before posting FMLClientSetupEvent.
        Minecraft mc = Minecraft.m_91087_();
        // A screen factory exists for the pipe menu, checked here with window id 1 and an empty
        // title.
        assertTrue(MenuScreens.getScreenFactory(ModMenuTypes.PIPE_MENU.get(), mc, 1, Component.m_237113_("")).isPresent());
        var ground = ItemProperties.m_117829_(ModItems.PIPE_ITEM.get(), new ResourceLocation("brewers_pipe:ground"));
        ItemStack pipe = new ItemStack(ModItems.PIPE_ITEM.get());
        // The ground property reads 1.0 when no entity is passed and 0.0 when a LocalPlayer is
        // passed.
        assertEquals(1.0f, ground.m_141951_(pipe, null, null, 0));
        assertEquals(0.0f, ground.m_141951_(pipe, null, new LocalPlayer(new ClientLevel()), 0));
        assertInstanceOf(HatCurioRenderer.class, CuriosRendererRegistry.getRenderer(ModItems.HAT_ITEM.get()).orElseThrow());
        // The shader arrived through RegisterShadersEvent, which ExampleHost answers from
        // classpath resources under assets/; it must expose the UTime and EffectColor uniforms
        // that the HUD handler sets.
        assertEquals("shader brewers_pipe:pipe_heart", String.valueOf(PipeClientEvents.pipeHeartShader));
        assertNotNull(PipeClientEvents.pipeHeartShader.m_173348_("UTime"));
        assertNotNull(PipeClientEvents.pipeHeartShader.m_173348_("EffectColor"));
    }

    @Test
    void creativeTabListsTheItemsInOrder() {
        // The tab is looked up in the registry that ExampleHost posted a RegisterEvent for with
        // Registries.f_279569_.
        CreativeModeTab tab = ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("brewers_pipe:pipe_tab"));
        List<String> ids = tab.getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
        // Item paths in display order; the list also holds 18 entries, the same as the item
        // registry total above.
        assertEquals(List.of("pipe", "hat", "willow_log", "stripped_willow_log", "willow_wood", "stripped_willow_wood", "willow_planks",
                "willow_slab", "willow_stairs", "willow_fence", "willow_fence_gate", "willow_button", "willow_pressure_plate", "willow_leaves",
                "willow_sapling", "archivists_bloom", "twilight_blossom", "twilight_seeds"), ids);
        // The m_40787_ stack must be the pipe, and m_40786_ must print as the mod's translation
        // key for this tab.
        assertTrue(tab.m_40787_().m_150930_(ModItems.PIPE_ITEM.get()));
        assertEquals("itemGroup.brewers_pipe.pipe_tab", tab.m_40786_().toString());
    }
}
