// Stand-in for Minecraft's SoundType (not the game).
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_56740_ = new SoundType("grass");
}
