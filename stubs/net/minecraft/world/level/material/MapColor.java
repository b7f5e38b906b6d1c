// Stand-in for Minecraft's MapColor (not the game).
package net.minecraft.world.level.material;

public record MapColor(int id, int col) {
    public static final MapColor f_283748_ = new MapColor(26, 0x664C33);
    public static final MapColor f_283915_ = new MapColor(7, 0x007C00);
}
