// Stand-in for fastutil's Object2FloatMap (not the game's library): a map with a primitive-float put.
package it.unimi.dsi.fastutil.objects;

import java.util.Map;

public interface Object2FloatMap<K> extends Map<K, Float> {
    default float put(K key, float value) {
        Float old = put(key, Float.valueOf(value));
        return old == null ? 0f : old;
    }
}
