// Stand-in for Minecraft's Screen (not the game): its size is set when it opens.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public int f_96543_, f_96544_;

    protected Screen(Component title) {}

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {}
    public void m_280273_(GuiGraphics graphics) { graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
