/*
 * Opens the pipe's menu through the item's use call with a sneaking ServerPlayer, while a
 * LocalPlayer holding a copy of the pipe is the client's player. The tests then move stacks with
 * m_7648_ and close with m_6877_ to see what ends up stored in the pipe. Slot 0 of the 37 menu
 * slots is the pipe slot. In these tests menu slot 1 maps to inventory index 9 and slot 2 to index
 * 10. JUnit makes a new instance for each test, so each test gets a new level, player and pipe
 * stack.
 */
package cz.valtelio.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import cz.valtelio.Capture;
import cz.valtelio.init.ModItems;
import cz.valtelio.item.PipeItem;

import example.ExampleHost;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The pipe's menu, opened by a sneaking player's use as the game does, and its screen. */
class PipeMenuTest {
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    final ItemStack pipe = new ItemStack(ModItems.PIPE_ITEM.get());
    final Minecraft mc = Minecraft.m_91087_();

    @BeforeAll
    static void start() { ExampleHost.start(); }

    /**
     * The server player holds the pipe and the client player a copy, so a menu opens on both
     * sides; the server's open menu is read back from f_36096_.
     */
    PipeMenu open() {
        player.m_21008_(InteractionHand.MAIN_HAND, pipe);
        mc.f_91074_ = new LocalPlayer(new ClientLevel());
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, pipe.m_41777_());
        // Sneaking makes this use open the menu, where PipeItemTest's non-sneaking use starts
        // smoking instead.
        player.shiftKeyDown = true;
        pipe.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        return (PipeMenu) player.f_36096_;
    }

    static ItemStack bloom(int count) { return new ItemStack(ModItems.ARCHIVISTS_BLOOM_ITEM.get(), count); }

    @Test
    void sneakUseOpensBothSidesAndClosingStoresTheFlower() {
        PipeItem.setFlower(pipe, bloom(1));
        PipeMenu menu = open();
        // On the server the pipe slot already shows the stored flower; on the client slot 0 is
        // filled too, and that client menu is the one the PipeScreen shows.
        assertEquals(37, menu.f_38839_.size());
        assertTrue(menu.f_38839_.get(0).m_7993_().m_150930_(ModItems.ARCHIVISTS_BLOOM_ITEM.get()));
        PipeMenu client = (PipeMenu) mc.f_91074_.f_36096_;
        assertTrue(client.f_38839_.get(0).m_6657_());
        assertSame(client, ((PipeScreen) mc.f_91080_).m_6262_());

        // The flower is moved out of slot 0, then a new bloom at inventory index 9 is moved in
        // through menu slot 1, so closing stores a bloom in the pipe.
        menu.m_7648_(player, 0);
        player.m_150109_().m_6836_(9, bloom(1));
        menu.m_7648_(player, 1);
        menu.m_6877_(player);
        assertTrue(PipeItem.getFlower(pipe).m_150930_(ModItems.ARCHIVISTS_BLOOM_ITEM.get()));
    }

    @Test
    void pipeSlotTakesOneAllowedFlowerOnly() {
        PipeMenu menu = open();
        // Items.f_42407_ is not an allowed flower, so moving it gives back the empty stack and the
        // pipe slot stays empty.
        player.m_150109_().m_6836_(9, new ItemStack(Items.f_42407_));
        assertSame(ItemStack.f_41583_, menu.m_7648_(player, 1));
        assertFalse(menu.f_38839_.get(0).m_6657_());

        // From a stack of 5 blooms only one goes into the pipe slot, leaving 4 at inventory index
        // 10.
        player.m_150109_().m_6836_(10, bloom(5));
        menu.m_7648_(player, 2);
        assertEquals(1, menu.f_38839_.get(0).m_7993_().m_41613_());
        assertEquals(4, player.m_150109_().m_8020_(10).m_41613_());
    }

    @Test
    void shiftClickTakesTheFlowerBackAndClosingEmptyClearsThePipe() {
        PipeItem.setFlower(pipe, bloom(1));
        PipeMenu menu = open();
        // Moving the flower out puts it at inventory index 8; closing with the slot empty then
        // clears the pipe's flower.
        menu.m_7648_(player, 0);
        assertFalse(menu.f_38839_.get(0).m_6657_());
        assertEquals(1, player.m_150109_().m_8020_(8).m_41613_());
        menu.m_6877_(player);
        assertFalse(PipeItem.hasFlower(pipe));
    }

    @Test
    void closingAfterThePipeLeftTheHandStillWritesToThatPipe() {
        PipeItem.setFlower(pipe, bloom(1));
        PipeMenu menu = open();
        // After the flower leaves the slot, the selected hotbar index (f_35977_) is emptied and
        // the pipe moved to index 20; closing must still update that same stack, so the flower
        // does not end up in both the inventory and the pipe.
        menu.m_7648_(player, 0);
        player.m_150109_().m_6836_(player.m_150109_().f_35977_, ItemStack.f_41583_);
        player.m_150109_().m_6836_(20, pipe);
        menu.m_6877_(player);
        assertFalse(PipeItem.hasFlower(pipe), "the flower is in the inventory, not also in the pipe");
    }

    @Test
    void screenDrawsItsBackgroundAndSlotFrame() {
        open();
        // Renders the open screen with the mouse at (0, 0) and a partial tick of 0. The header
        // texture is drawn at (125, 53), the hopper texture body 38 pixels lower at (125, 91)
        // starting from v 38, and a 16 by 16 grey fill covers (205, 73) to (221, 89).
        String log = Capture.log(() -> mc.f_91080_.m_88315_(new GuiGraphics(), 0, 0, 0));
        assertTrue(log.contains("blit brewers_pipe:textures/gui/jei_handler.png at (125, 53) uv (0, 0) size 176x38"), log);
        assertTrue(log.contains("blit minecraft:textures/gui/container/hopper.png at (125, 91) uv (0, 38) size 176x95"), log);
        assertTrue(log.contains("fill (205, 73)-(221, 89) colour ff8b8b8b"), log);
    }
}
