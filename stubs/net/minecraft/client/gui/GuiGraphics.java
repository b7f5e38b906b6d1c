// Stand-in for Minecraft's GuiGraphics (not the game): draws nothing, logs each draw.
package net.minecraft.client.gui;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private static final Logger LOGGER = LoggerFactory.getLogger(GuiGraphics.class);
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { LOGGER.debug("blit {} at ({}, {}) uv ({}, {}) size {}x{}", texture, x, y, u, v, width, height); }
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { LOGGER.debug("fill ({}, {})-({}, {}) colour {}", x1, y1, x2, y2, Integer.toHexString(color)); }
}
