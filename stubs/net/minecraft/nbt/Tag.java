// Stand-in for Minecraft's Tag (not the game).
package net.minecraft.nbt;

public interface Tag {
    Tag m_6426_();
}
