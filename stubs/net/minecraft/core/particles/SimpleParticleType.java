// Stand-in for Minecraft's SimpleParticleType (not the game).
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public record SimpleParticleType(ResourceLocation id) implements ParticleOptions {
    @Override public String toString() { return id.toString(); }
}
