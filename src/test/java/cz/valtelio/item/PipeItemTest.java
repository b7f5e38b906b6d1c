/*
 * Calls PipeItem the way the game calls an item: m_7203_ to start a use, m_5929_ for each tick,
 * m_5922_ to finish, m_5551_ for an early release, and m_7373_ for the tooltip. With a flower
 * stored, finishing applies the flower's effect and the haze and counts uses in the player's
 * persistent data. With Items.f_42407_ in the off hand, the same use crafts a hat instead. JUnit
 * makes a new instance for each test, so each test has a new player holding a new pipe.
 */
package cz.valtelio.item;

import static org.junit.jupiter.api.Assertions.*;

import cz.valtelio.Capture;
import cz.valtelio.init.ModEffects;
import cz.valtelio.init.ModItems;
import cz.valtelio.plugin.HatCurioRenderer;

import example.ExampleHost;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;

/** Smoking, hat crafting and the tooltip, called as the game calls an item. */
class PipeItemTest {
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    final PipeItem item = (PipeItem) ModItems.PIPE_ITEM.get();
    final ItemStack pipe = new ItemStack(item);

    @BeforeAll
    static void start() { ExampleHost.start(); }

    /**
     * The pipe goes in the main hand here, which runs before every test.
     */
    PipeItemTest() { player.m_21008_(InteractionHand.MAIN_HAND, pipe); }

    static MobEffect focused() { return ModEffects.FOCUSED.get(); }
    static MobEffect haze() { return ModEffects.PIPE_HIGH.get(); }

    /** Loads a bloom (its effect is focused), uses the pipe and finishes the use. */
    void smoke() {
        // Asserts CONSUME on use and that finishing returns the same stack, so calling this
        // repeatedly builds effects up just as repeated real uses do.
        PipeItem.setFlower(pipe, new ItemStack(ModItems.ARCHIVISTS_BLOOM_ITEM.get()));
        assertEquals(InteractionResult.CONSUME, item.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        assertSame(pipe, item.m_5922_(pipe, level, player));
    }

    @Test
    void smokingGivesTheFlowersEffectAndHazeAndUsesTheFlower() {
        PipeItem.setFlower(pipe, new ItemStack(ModItems.ARCHIVISTS_BLOOM_ITEM.get()));
        // Starting a use with a flower stored returns CONSUME and leaves the player using the pipe
        // for 60 ticks with the TOOT_HORN animation.
        assertEquals(InteractionResult.CONSUME, item.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        assertTrue(player.m_6117_());
        assertEquals(60, item.m_8105_(pipe));
        assertEquals(UseAnim.TOOT_HORN, item.m_6164_(pipe));
        // Each tick logs one smoke particle, or one bubble particle once the player is under
        // water.
        assertTrue(Capture.log(() -> item.m_5929_(level, player, pipe, 30)).contains("particles minecraft:smoke x1"));
        player.underWater = true;
        assertTrue(Capture.log(() -> item.m_5929_(level, player, pipe, 29)).contains("particles minecraft:bubble x1"));

        // Finishing returns the pipe stack itself and gives 300 ticks of the flower's effect and
        // 300 ticks of haze at amplifier 0; the flower is used up, the stack's tag is null rather
        // than just empty, and one use gives no MobEffects.f_19599_.
        assertSame(pipe, item.m_5922_(pipe, level, player));
        assertEquals(300, player.m_21124_(focused()).m_19557_());
        MobEffectInstance haze = player.m_21124_(haze());
        assertEquals(300, haze.m_19557_());
        assertEquals(0, haze.m_19564_());
        assertFalse(PipeItem.hasFlower(pipe));
        assertNull(pipe.m_41783_());
        assertFalse(player.m_21023_(MobEffects.f_19599_));
    }

    @Test
    void effectDurationStacksOnlyAtTheSameAmplifier() {
        // An existing FOCUSED at the same amplifier 0 with 200 ticks gains the 300, making 500; at
        // amplifier 1 nothing is added, and the result is a new 300 at amplifier 0.
        player.m_7292_(new MobEffectInstance(focused(), 200, 0, false, true, true));
        smoke();
        assertEquals(500, player.m_21124_(focused()).m_19557_());

        player.m_7292_(new MobEffectInstance(focused(), 200, 1, false, true, true));
        smoke();
        assertEquals(300, player.m_21124_(focused()).m_19557_());
        assertEquals(0, player.m_21124_(focused()).m_19564_());
    }

    @Test
    void hazeRisesEveryFourUsesUpToTwoAndBringsDebuffs() {
        List<Integer> amplifiers = new ArrayList<>();
        // Nine uses while the haze is still on: uses 1 to 3 give amplifier 0, uses 4 to 7 give 1,
        // and uses 8 and 9 give 2; MobEffects.f_19599_ is absent after three uses.
        for (int use = 1; use <= 9; use++) {
            smoke();
            amplifiers.add(player.m_21124_(haze()).m_19564_());
            if (use == 3) assertFalse(player.m_21023_(MobEffects.f_19599_));
        }
        assertEquals(List.of(0, 0, 0, 1, 1, 1, 1, 2, 2), amplifiers);
        assertTrue(player.m_21023_(MobEffects.f_19599_));
        // Either one of these two effects is accepted, so the test does not fix which one is
        // given.
        assertTrue(player.m_21023_(MobEffects.f_19604_) || player.m_21023_(MobEffects.f_19613_));
        // After nine uses MobEffects.f_19599_ has 800 ticks left.
        assertEquals(800, player.m_21124_(MobEffects.f_19599_).m_19557_());
    }

    @Test
    void hazeCountRestartsOnceTheHazeHasExpired() {
        // A count of 7 left over with no haze active starts again at 1, with the haze at amplifier
        // 0.
        player.getPersistentData().m_128405_("BrewersPipeHazeCount", 7);
        smoke();
        assertEquals(0, player.m_21124_(haze()).m_19564_());
        assertEquals(1, player.getPersistentData().m_128451_("BrewersPipeHazeCount"));
    }

    @Test
    void aHatOnTheHeadLengthensEffectsResetsTheCountAndClearsDebuffs() {
        // With the hat in the head slot, the flower effect lasts 1200 ticks instead of 300, and
        // the haze lasts 1300, its earlier 100 plus 1200. The haze amplifier and the count both
        // drop to 0, and both debuffs are removed.
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.HAT_ITEM.get()));
        player.getPersistentData().m_128405_("BrewersPipeHazeCount", 9);
        player.m_7292_(new MobEffectInstance(haze(), 100, 2, true, false, false));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0, false, true, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 100, 0, false, true, true));
        smoke();
        assertEquals(1200, player.m_21124_(focused()).m_19557_());
        assertEquals(1300, player.m_21124_(haze()).m_19557_());
        assertEquals(0, player.m_21124_(haze()).m_19564_());
        assertEquals(0, player.getPersistentData().m_128451_("BrewersPipeHazeCount"));
        assertFalse(player.m_21023_(MobEffects.f_19604_) || player.m_21023_(MobEffects.f_19599_));
    }

    @Test
    void aHatInACurioSlotCountsAndIsDrawnOnTheHead() {
        ItemStack hat = new ItemStack(ModItems.HAT_ITEM.get());
        // A hat in the Curios "head" slot counts the same as one worn in the head equipment slot.
        CuriosApi.getCurios(player).put("head", hat);
        smoke();
        assertEquals(1200, player.m_21124_(focused()).m_19557_());

        PoseStack pose = new PoseStack();
        HumanoidModel<ServerPlayer> model = new HumanoidModel<>();
        // The curio renderer draws the hat as a HEAD item with light 15, and afterwards the pose
        // stack's top matrix is still the identity.
        String log = Capture.log(() -> new HatCurioRenderer().render(hat, new SlotContext("head", player, 0, false, true), pose,
                () -> model, null, 15, 0, 0, 0, 0, 0, 0));
        assertTrue(log.contains("item 1 brewers_pipe:hat as HEAD light 15 overlay 655360"), log);
        assertEquals(new org.joml.Matrix4f(), pose.m_85850_().m_252922_());
    }

    @Test
    void aFlowerWithoutAnEffectIsStillUsedUp() {
        // Willow leaves resolve to no effect, yet finishing still uses up the flower and gives no
        // haze.
        PipeItem.setFlower(pipe, new ItemStack(ModItems.WILLOW_LEAVES_ITEM.get()));
        item.m_5922_(pipe, level, player);
        assertFalse(PipeItem.hasFlower(pipe));
        assertFalse(player.m_21023_(haze()));
    }

    @Test
    void anEmptyPipePassesAndStartsNothing() {
        // With no flower and no helmet, use passes and no use starts.
        assertEquals(InteractionResult.PASS, item.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        assertFalse(player.m_6117_());
    }

    @Test
    void aLeatherHelmetInTheOffHandCraftsAHat() {
        // Two of Items.f_42407_ in the off hand turn the use into a hat craft: EAT animation and
        // no particles on ticks. Finishing returns a hat rather than the pipe, leaves one in the
        // off hand and plays the leather equip sound.
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42407_, 2));
        assertEquals(InteractionResult.CONSUME, item.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        assertTrue(player.m_6117_());
        assertEquals(UseAnim.EAT, item.m_6164_(pipe));
        assertFalse(Capture.log(() -> item.m_5929_(level, player, pipe, 30)).contains("particles"));
        ItemStack[] result = new ItemStack[1];
        String log = Capture.log(() -> result[0] = item.m_5922_(pipe, level, player));
        assertTrue(result[0].m_150930_(ModItems.HAT_ITEM.get()));
        assertEquals(1, player.m_21206_().m_41613_());
        assertTrue(log.contains("sound minecraft:item.armor.equip_leather"), log);
    }

    @Test
    void releasingEarlyOrLosingTheHelmetCancelsTheCraft() {
        // Releasing at 20 ticks left, or losing the off-hand item before the end, cancels the
        // craft: the pipe itself is returned and the animation is TOOT_HORN again.
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42407_));
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        item.m_5551_(pipe, level, player, 20);
        assertEquals(UseAnim.TOOT_HORN, item.m_6164_(pipe));

        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        assertSame(pipe, item.m_5922_(pipe, level, player));
        assertEquals(UseAnim.TOOT_HORN, item.m_6164_(pipe));
    }

    @Test
    void tooltipNamesTheLoadedFlowerOrSaysEmpty() {
        List<Component> lines = new ArrayList<>();
        // The tooltip is added once empty and once loaded into the same list, so index 0 is the
        // gray empty line and index 1 the green loaded line with the flower's name as its
        // argument.
        item.m_7373_(pipe, level, lines, null);
        PipeItem.setFlower(pipe, new ItemStack(ModItems.ARCHIVISTS_BLOOM_ITEM.get()));
        item.m_7373_(pipe, level, lines, null);
        assertEquals("item.brewers_pipe.pipe.tooltip.empty", lines.get(0).toString());
        assertEquals(ChatFormatting.GRAY, ((MutableComponent) lines.get(0)).getStyle());
        assertEquals("item.brewers_pipe.pipe.tooltip.loaded[block.brewers_pipe.archivists_bloom]", lines.get(1).toString());
        assertEquals(ChatFormatting.GREEN, ((MutableComponent) lines.get(1)).getStyle());
    }

    @Test
    void genericItemAddsItsDescriptionOnlyWhenGiven() {
        List<Component> lines = new ArrayList<>();
        // The two-argument GenericItemRegistry adds its text and the no-argument one adds nothing,
        // so the list ends with exactly one line.
        new GenericItemRegistry(16, "A plain thing").m_7373_(new ItemStack(Items.f_41852_), level, lines, null);
        new GenericItemRegistry().m_7373_(new ItemStack(Items.f_41852_), level, lines, null);
        assertEquals(List.of("A plain thing"), lines.stream().map(Object::toString).toList());
    }
}
