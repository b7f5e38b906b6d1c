// Stand-in for Minecraft's TagKey (not the game): its members are a set the host fills (the game fills it from data packs).
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location, Set<T> members) {
    public TagKey(ResourceLocation location) { this(location, new HashSet<>()); }
}
