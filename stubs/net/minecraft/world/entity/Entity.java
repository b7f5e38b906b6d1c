// Stand-in for Minecraft's Entity (not the game): position, rotation, flags the host sets, Forge's persistent data.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity {
    public int f_19797_;
    public double x, y, z, eyeHeight = 1.62;
    public float yRot, xRot;
    public boolean underWater, shiftKeyDown;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(Level level) { this.level = level; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public final double m_20185_() { return x; }
    public final double m_20188_() { return y + eyeHeight; }
    public final double m_20189_() { return z; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public boolean m_5842_() { return underWater; }
    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_5833_() { return false; }
    public Level m_9236_() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }
}
