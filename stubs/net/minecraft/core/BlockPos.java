// Stand-in for Minecraft's BlockPos (not the game): equal by value.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public BlockPos m_6630_(int n) { return new BlockPos(x, y + n, z); }
    public BlockPos m_7495_() { return new BlockPos(x, y - 1, z); }
}
