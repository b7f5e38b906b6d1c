// Stand-in for Minecraft's OverlayTexture (not the game).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 655360;
}
