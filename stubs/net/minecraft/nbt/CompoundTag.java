// Stand-in for Minecraft's CompoundTag (not the game): map-backed, with the game's defaults for missing keys.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Nullable public Tag m_128365_(String key, Tag tag) { return (Tag) values.put(key, tag); }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    /**
     * Reads a stored boolean as 0, unlike Minecraft's 0 or 1.
     */
    public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public boolean m_128456_() { return values.isEmpty(); }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    /**
     * A stored nonzero int gives false here, unlike Minecraft's getBoolean.
     */
    public boolean m_128471_(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public void m_128473_(String key) { values.remove(key); }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag t && values.equals(t.values); }
    @Override public int hashCode() { return values.hashCode(); }
}
