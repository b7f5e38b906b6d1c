// Stand-in for Forge's ForgeRegistry (not the game): ids to objects, in registration order, one registry per key.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new HashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Supplier<V> defaultValue;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key, Supplier<V> defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        BY_KEY.put(key, this);
    }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        ForgeRegistry<V> registry = (ForgeRegistry<V>) BY_KEY.get(key);
        return registry != null ? registry : new ForgeRegistry<>((ResourceKey<Registry<V>>) key, () -> null);
    }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    /**
     * This stub never refuses a registration, unlike Forge, which throws once a registry is
     * locked.
     */
    @Override public void register(ResourceLocation id, V value) { values.put(id, value); keys.put(value, id); }
    @Override public V getValue(ResourceLocation id) { V v = values.get(id); return v != null ? v : defaultValue.get(); }
    @Override public ResourceLocation getKey(V value) { return keys.get(value); }
    public Map<ResourceLocation, V> getEntries() { return values; }
}
