// Stand-in for Minecraft's Level (not the game): block states by position (air elsewhere), its side, a random source.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    protected static final Logger LOGGER = LoggerFactory.getLogger(Level.class);
    public final RandomSource f_46441_ = new Random()::nextBoolean;
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean isClientSide) { this.f_46443_ = isClientSide; }
    public boolean m_5776_() { return f_46443_; }
    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    /**
     * Flags are ignored and it always returns true; the game returns false when nothing changes.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }

    /**
     * Only logs the sound, where the game plays it.
     */
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        LOGGER.debug("sound {} at {} ({}, volume {}, pitch {})", sound.location(), pos, source, volume, pitch);
    }
}
