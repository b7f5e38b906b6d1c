// Stand-in for Forge's IForgeRegistry (not the game).
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Declares far fewer methods than Forge's IForgeRegistry.
 */
public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();
    void register(ResourceLocation key, V value);
    V getValue(ResourceLocation key);
    ResourceLocation getKey(V value);
}
