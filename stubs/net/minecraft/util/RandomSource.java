// Stand-in for Minecraft's RandomSource (not the game).
package net.minecraft.util;

public interface RandomSource {
    boolean m_188499_();
}
