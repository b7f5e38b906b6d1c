/*
 * Redraws the health and hunger HUD rows through a custom shader while the player has PIPE_HIGH. A
 * pre-overlay handler picks the row, cancels its normal drawing, draws the empty icon backgrounds,
 * then sets the time and colour uniforms and draws each full or half icon as its own textured
 * quad. The colour comes from another active effect, or a fallback. The shader sits in a static
 * field filled during shader registration in brewers_pipe, and nothing is drawn until it is set.
 * Blending is enabled in setupShader and disabled by each row renderer when it finishes.
 */
package cz.valtelio.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import cz.valtelio.brewers_pipe;
import cz.valtelio.init.ModEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

/**
 * No bus is given, so these static handlers listen on the game event bus, and only on the client.
 */
@Mod.EventBusSubscriber(modid = brewers_pipe.MODID, value = Dist.CLIENT)
public class PipeClientEvents {

    /**
     * Null until the registration callback in brewers_pipe sets it; the render handler returns
     * early while it is null.
     */
    public static ShaderInstance pipeHeartShader;

    private static final ResourceLocation ICONS_TEXTURE = new ResourceLocation("textures/gui/icons.png");

    // Health heart UV coords (9×9 regions of the 256×256 icons texture)
    private static final float HEART_U0 = 52f / 256f;
    private static final float HEART_V0 = 0f / 256f;
    private static final float HEART_U1 = 61f / 256f;
    private static final float HEART_V1 = 9f / 256f;
    private static final float HALF_HEART_U0 = 61f / 256f;
    private static final float HALF_HEART_U1 = 70f / 256f;

    // Hunger icon UV coords
    private static final float FOOD_U0 = 52f / 256f;
    private static final float FOOD_V0 = 27f / 256f;
    private static final float FOOD_U1 = 61f / 256f;
    private static final float FOOD_V1 = 36f / 256f;
    private static final float HALF_FOOD_U0 = 61f / 256f;
    private static final float HALF_FOOD_U1 = 70f / 256f;

    /**
     * Fallback RGB for EffectColor when the player has no effect besides PIPE_HIGH.
     */
    private static final float[] DEFAULT_COLOR = {0.6f, 0.2f, 0.8f};

    // ── Hook into the Pre-render event ───────────────────────────────────────

    @SubscribeEvent
    public static void onRenderHeartsPre(RenderGuiOverlayEvent.Pre event) {
        // Acts only with the shader loaded, a player present who has PIPE_HIGH, and both m_7500_
        // and m_5833_ false; otherwise both rows draw normally.
        if (pipeHeartShader == null) return;

        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null || !player.m_21023_(ModEffects.PIPE_HIGH.get())) return;
        if (player.m_7500_() || player.m_5833_()) return;

        // Only the health and food overlays are replaced; any other overlay passes through.
        if (event.getOverlay() == VanillaGuiOverlay.PLAYER_HEALTH.type()) {
            renderShaderHearts(event, mc, player);
        } else if (event.getOverlay() == VanillaGuiOverlay.FOOD_LEVEL.type()) {
            renderShaderFood(event, mc, player);
        }
    }

    /**
     * Takes the first effect other than PIPE_HIGH in iteration order and unpacks its int as
     * 0xRRGGBB, so 0x3366CC gives 0.2, 0.4, 0.8; later effects are ignored.
     */
    private static float[] getFlowerEffectColor(Player player) {
        for (MobEffectInstance instance : player.m_21220_()) {
            if (instance.m_19544_() == ModEffects.PIPE_HIGH.get()) continue; // Ignore ourselves 
            int color = instance.m_19544_().m_19484_();
            float r = ((color >> 16) & 0xFF) / 255f;
            float g = ((color >> 8) & 0xFF) / 255f;
            float b = (color & 0xFF) / 255f;
            return new float[] {r, g, b};
        }

        return DEFAULT_COLOR;
    }

    private static void renderShaderHearts(RenderGuiOverlayEvent.Pre event, Minecraft mc, Player player) 
    {
        // Cancelling stops the normal heart row, so this method must draw the whole row itself.
        event.setCanceled(true);

        int screenWidth = mc.m_91268_().m_85445_();
        int screenHeight = mc.m_91268_().m_85446_();
        int left = screenWidth / 2 - 91;
        int top = screenHeight - 39;

        int health = Mth.m_14167_(player.m_21223_());
        int maxHearts = Mth.m_14167_(player.m_21233_() / 2f);
        // Raises the left column past the heart rows, as vanilla would, so armour sits above them.
        ((ForgeGui) mc.f_91065_).leftHeight += (maxHearts + 9) / 10 * 10;

        GuiGraphics guiGraphics = event.getGuiGraphics();

        // Draw the vanilla empty heart backgrounds so the UI frame is preserved
        for (int i = 0; i < maxHearts; i++) {
            // Ten slots per row, 8 pixels apart, and each extra row sits 10 pixels higher; slot 12
            // lands at left+16, top-10.
            int x = left + (i % 10) * 8;
            int y = top - (i / 10) * 10;
            // Backgrounds are drawn before setupShader switches the shader, so only the filled
            // icons go through pipeHeartShader.
            guiGraphics.m_280218_(ICONS_TEXTURE, x, y, 16, 0, 9, 9);
        }

        // Set up the shader and draw filled hearts/halves
        setupShader(event.getPartialTick(), player);
        Matrix4f matrix = guiGraphics.m_280168_().m_85850_().m_252922_();

        for (int i = 0; i < maxHearts; i++) {
            // Each slot covers two health units: health 7 fills slots 0 to 2, half-fills slot 3
            // and leaves the rest empty.
            int heartValue = health - i * 2;
            if (heartValue <= 0) continue;

            int x = left + (i % 10) * 8;
            int y = top - (i / 10) * 10;

            if (heartValue == 1) {
                drawQuad(matrix, x, y, HALF_HEART_U0, HEART_V0, HALF_HEART_U1, HEART_V1);
            } else {
                drawQuad(matrix, x, y, HEART_U0, HEART_V0, HEART_U1, HEART_V1);
            }
        }

        // Pairs with the enableBlend in setupShader so blending does not carry into later HUD
        // drawing.
        RenderSystem.disableBlend();
    }

    private static void renderShaderFood(RenderGuiOverlayEvent.Pre event, Minecraft mc, Player player) 
    {
        // Cancelling also drops the normal rightHeight step, so the next line raises it by one
        // 10-pixel row so that elements stacked above still clear the bar.
        event.setCanceled(true);
        ((ForgeGui) mc.f_91065_).rightHeight += 10;

        int screenWidth = mc.m_91268_().m_85445_();
        int screenHeight = mc.m_91268_().m_85446_();
        // Right-aligned: slot i sits at right - 8i - 9, so slot 0 is the rightmost.
        int right = screenWidth / 2 + 91;
        int top = screenHeight - 39;

        FoodData food = player.m_36324_();
        int foodLevel = food.m_38702_();

        GuiGraphics guiGraphics = event.getGuiGraphics();

        // Draw vanilla empty backgrounds
        for (int i = 0; i < 10; i++) {
            int x = right - i * 8 - 9;
            int y = top;
            // Always ten slots, unlike hearts, and v 27 matches the row that FOOD_V0 points at.
            guiGraphics.m_280218_(ICONS_TEXTURE, x, y, 16, 27, 9, 9);
        }

        // Set up shader and draw
        setupShader(event.getPartialTick(), player);
        Matrix4f matrix = guiGraphics.m_280168_().m_85850_().m_252922_();

        for (int i = 0; i < 10; i++) {
            // foodLevel 13 fills slots 0 to 5 and half-fills slot 6.
            int foodValue = foodLevel - i * 2;
            if (foodValue <= 0) continue;

            int x = right - i * 8 - 9;
            int y = top;

            if (foodValue == 1) {
                drawQuad(matrix, x, y, HALF_FOOD_U0, FOOD_V0, HALF_FOOD_U1, FOOD_V1);
            } else {
                drawQuad(matrix, x, y, FOOD_U0, FOOD_V0, FOOD_U1, FOOD_V1);
            }
        }

        RenderSystem.disableBlend();
    }

    // ── Shader + draw helpers ─────────────────────────────────────────

    private static void setupShader(float partialTick, Player player) 
    {
        // The tick count wraps at 100000 so the float keeps partialTick's fraction; scaled by
        // 0.05, UTime rises by 1 every 20 ticks.
        float time = (player.f_19797_ % 100000) + partialTick;
        // Each uniform is set only if the shader declares it, so a missing UTime or EffectColor is
        // skipped.
        if (pipeHeartShader.m_173348_("UTime") != null)
            pipeHeartShader.m_173348_("UTime").m_5985_(time * 0.05f);
        
        float[] rgb = getFlowerEffectColor(player);
        if (pipeHeartShader.m_173348_("EffectColor") != null)
            pipeHeartShader.m_173348_("EffectColor").m_5889_(rgb[0], rgb[1], rgb[2]);
        
        // Shader, icon texture in slot 0 and default blending stay set for the drawQuad calls that
        // follow until the caller disables blend.
        RenderSystem.setShader(() -> pipeHeartShader);
        RenderSystem.setShaderTexture(0, ICONS_TEXTURE);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
    }

    private static void drawQuad(Matrix4f matrix, int x, int y, float u0, float v0, float u1, float v1) 
    {
        // Each call begins, fills and uploads its own batch holding one 9x9 quad.
        BufferBuilder buf = Tesselator.m_85913_().m_85915_();
        // Must match the vertex format pipeHeartShader was registered with in brewers_pipe.
        buf.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        // Corners run (x, y+9), (x+9, y+9), (x+9, y), (x, y), each paired with the matching u/v
        // edge so the texture region maps upright.
        buf.m_252986_(matrix, x, y + 9, 0).m_7421_(u0, v1).m_5752_();
        buf.m_252986_(matrix, x + 9, y + 9, 0).m_7421_(u1, v1).m_5752_();
        buf.m_252986_(matrix, x + 9, y, 0).m_7421_(u1, v0).m_5752_();
        buf.m_252986_(matrix, x, y, 0).m_7421_(u0, v0).m_5752_();
        BufferUploader.m_231202_(buf.m_231175_());
    }
}
