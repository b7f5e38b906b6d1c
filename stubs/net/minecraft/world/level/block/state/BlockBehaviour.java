// Stand-in for Minecraft's BlockBehaviour (not the game): block properties are accepted and not kept.
package net.minecraft.world.level.block.state;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    /**
     * The properties are dropped here, while Minecraft keeps them for collision, hardness, sound
     * and the rest.
     */
    protected BlockBehaviour(Properties properties) {}

    public enum OffsetType { NONE, XZ, XYZ }

    @FunctionalInterface
    public interface StatePredicate { boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos); }

    @FunctionalInterface
    public interface StateArgumentPredicate<A> { boolean m_61030_(BlockState state, BlockGetter level, BlockPos pos, A arg); }

    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
        /**
         * Gives blank properties in this stub, unlike Minecraft, which copies the given block's
         * settings.
         */
        public static Properties m_60926_(BlockBehaviour block) { return new Properties(); }
        /**
         * Each setter from here down records nothing and returns the same object, while Minecraft
         * stores each setting.
         */
        public Properties m_284180_(MapColor color) { return this; }
        public Properties m_284495_(Function<BlockState, MapColor> color) { return this; }
        public Properties m_60978_(float strength) { return this; }
        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }
        public Properties m_60918_(SoundType sound) { return this; }
        public Properties m_278183_() { return this; }
        public Properties m_60910_() { return this; }
        public Properties m_60966_() { return this; }
        public Properties m_222979_(OffsetType type) { return this; }
        public Properties m_278166_(PushReaction reaction) { return this; }
        public Properties m_60977_() { return this; }
        public Properties m_60955_() { return this; }
        public Properties m_60922_(StateArgumentPredicate<?> predicate) { return this; }
        public Properties m_60960_(StatePredicate predicate) { return this; }
        public Properties m_60971_(StatePredicate predicate) { return this; }
    }
}
