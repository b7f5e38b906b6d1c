// Stand-in for Minecraft's ResourceLocation (not the game): an id without a namespace is in "minecraft"; other characters than [a-z0-9/._-] are refused.
package net.minecraft.resources;

import javax.annotation.Nullable;

import net.minecraft.ResourceLocationException;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation {
        if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9/._-]*")) throw new ResourceLocationException("Invalid character in id " + namespace + ":" + path);
    }
    public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
    @Nullable public static ResourceLocation m_135820_(String id) {
        try { return new ResourceLocation(id); } catch (ResourceLocationException e) { return null; }
    }
    public String m_135815_() { return path; }
    @Override public String toString() { return namespace + ":" + path; }
}
