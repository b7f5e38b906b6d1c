// Stand-in for Minecraft's client (not the game): one instance with its player, HUD, window, item renderer and screen.
package net.minecraft.client;

import javax.annotation.Nullable;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    @Nullable public LocalPlayer f_91074_;
    @Nullable public Screen f_91080_;
    public final Gui f_91065_ = new ForgeGui();
    private final Window window = new Window();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public static Minecraft m_91087_() { return INSTANCE; }
    public Window m_91268_() { return window; }
    public ItemRenderer m_91291_() { return itemRenderer; }

    public void m_91152_(@Nullable Screen screen) {
        // Only stores and sizes the screen, unlike Minecraft's setScreen, which also calls
        // removed() on the old screen.
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, window.m_85445_(), window.m_85446_());
    }
}
