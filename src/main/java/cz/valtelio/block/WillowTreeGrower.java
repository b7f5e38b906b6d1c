/*
 * Supplies the configured-feature key a willow sapling grows into, which is always
 * brewers_pipe:willow in the registry named by Registries.f_256911_.
 */
package cz.valtelio.block;

import cz.valtelio.brewers_pipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class WillowTreeGrower extends AbstractTreeGrower {
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
        // Both arguments are ignored and a new key is built on each call, so every growth targets
        // the same feature.
        return ResourceKey.m_135785_(Registries.f_256911_,
                new ResourceLocation(brewers_pipe.MODID, "willow"));
    }
}
