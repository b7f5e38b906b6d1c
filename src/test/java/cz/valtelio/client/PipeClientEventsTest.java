/*
 * Drives the HUD handler in PipeClientEvents the way the game does, by posting
 * RenderGuiOverlayEvent.Pre for one vanilla overlay at a time. Each test reads whether the overlay
 * was cancelled, what the stub renderer logged, the uniforms set on pipeHeartShader, and how far
 * the gui's leftHeight or rightHeight moved. JUnit makes a new instance for each test, so each
 * test starts with a new LocalPlayer that is the client's player and has PIPE_HIGH. The Minecraft
 * instance, its gui and the shader are shared across tests.
 */
package cz.valtelio.client;

import static org.junit.jupiter.api.Assertions.*;

import cz.valtelio.Capture;
import cz.valtelio.init.ModEffects;

import example.ExampleHost;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The HUD overlay while the haze is on, as the game posts it each frame. */
class PipeClientEventsTest {
    final Minecraft mc = Minecraft.m_91087_();
    final LocalPlayer player = new LocalPlayer(new ClientLevel());
    final ForgeGui gui = (ForgeGui) mc.f_91065_;

    @BeforeAll
    static void start() { ExampleHost.start(); }

    /**
     * Runs before each test: this player becomes mc.f_91074_ and gets PIPE_HIGH for 300 ticks at
     * amplifier 0, hidden from the effect display.
     */
    PipeClientEventsTest() {
        mc.f_91074_ = player;
        player.m_7292_(new MobEffectInstance(ModEffects.PIPE_HIGH.get(), 300, 0, true, false, false));
    }

    /**
     * True means the handler cancelled the vanilla overlay and drew its own; the partial tick is
     * always 0.5 here.
     */
    boolean post(VanillaGuiOverlay overlay) {
        return MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(mc.m_91268_(), new GuiGraphics(), 0.5f, overlay.type()));
    }

    /**
     * Reads the EffectColor uniform as the handler last set it, so it is meaningful only after a
     * post that drew hearts or food.
     */
    static float[] effectColor() { return PipeClientEvents.pipeHeartShader.m_173348_("EffectColor").values; }

    @Test
    void hazeRedrawsHeartsThroughTheShaderTintedByTheOtherEffect() {
        // With this second effect active, EffectColor comes out as (0x33/255, 0x99/255, 0) instead
        // of the default purple seen in the food test.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 300, 0, false, true, true));
        // Max health 21 needs 11 heart slots over two rows, hence leftHeight + 20; health 7 is
        // three full hearts and one half, hence four shader quads, one of them a half heart.
        player.health = 7;
        // UTime is (40 + 0.5) / 20 = 2.025 from this tick count and the 0.5 partial tick.
        player.f_19797_ = 40;
        player.maxHealth = 21;
        int leftHeight = gui.leftHeight;
        String log = Capture.log(() -> assertTrue(post(VanillaGuiOverlay.PLAYER_HEALTH)));
        assertArrayEquals(new float[] {0x33 / 255f, 0x99 / 255f, 0}, effectColor());
        assertEquals(2.025f, PipeClientEvents.pipeHeartShader.m_173348_("UTime").values[0], 1e-4);
        assertEquals(leftHeight + 20, gui.leftHeight, "armour goes above both heart rows");
        assertEquals(11, log.split("blit minecraft:textures/gui/icons.png", -1).length - 1);
        assertEquals(4, log.split("draw QUADS \\[Position, UV0\\] with shader brewers_pipe:pipe_heart", -1).length - 1);
        assertEquals(2, log.split("uv \\(0\\.2734375", -1).length - 1, "one half heart: two vertices at its right edge");
        // Blending is off again once the handler has drawn.
        assertFalse(RenderSystem.blend);
    }

    @Test
    void hazeRedrawsFoodWithHalfIconsInTheDefaultPurple() {
        // Food 5 is two full icons and one half, so three quads are drawn, one row is added
        // (rightHeight + 10), and the half icon's u runs from 0.23828125 to 0.2734375 at v
        // 0.140625.
        player.m_36324_().foodLevel = 5;
        int rightHeight = gui.rightHeight;
        String log = Capture.log(() -> assertTrue(post(VanillaGuiOverlay.FOOD_LEVEL)));
        // With only the haze active, the tint is the default (0.6, 0.2, 0.8).
        assertArrayEquals(new float[] {0.6f, 0.2f, 0.8f}, effectColor());
        assertEquals(3, log.split("draw QUADS", -1).length - 1);
        assertEquals(rightHeight + 10, gui.rightHeight);
        assertTrue(log.contains("uv (0.23828125, 0.140625)") && log.contains("uv (0.2734375, 0.140625)"), log);
    }

    @Test
    void vanillaRowsStayForCreativeSpectatorNoHazeAndOtherOverlays() {
        // Each false means the vanilla row is drawn: armour is not replaced, creative and
        // spectator players keep vanilla hearts and food, and once PIPE_HIGH is removed the redraw
        // stops.
        assertFalse(post(VanillaGuiOverlay.ARMOR_LEVEL));
        player.creative = true;
        assertFalse(post(VanillaGuiOverlay.PLAYER_HEALTH));
        player.creative = false;
        player.spectator = true;
        assertFalse(post(VanillaGuiOverlay.FOOD_LEVEL));
        player.spectator = false;
        player.m_21195_(ModEffects.PIPE_HIGH.get());
        assertFalse(post(VanillaGuiOverlay.PLAYER_HEALTH));
    }
}
