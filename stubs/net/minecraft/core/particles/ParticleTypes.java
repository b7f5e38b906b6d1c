// Stand-in for Minecraft's ParticleTypes (not the game): the particles the mod sends.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    public static final SimpleParticleType f_123748_ = new SimpleParticleType(new ResourceLocation("happy_villager"));
    public static final SimpleParticleType f_123762_ = new SimpleParticleType(new ResourceLocation("smoke"));
    public static final SimpleParticleType f_123795_ = new SimpleParticleType(new ResourceLocation("bubble"));
}
