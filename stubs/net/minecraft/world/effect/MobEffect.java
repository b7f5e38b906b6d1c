// Stand-in for Minecraft's MobEffect (not the game): category and colour.
package net.minecraft.world.effect;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }
    public MobEffectCategory getCategory() { return category; }
    public boolean m_8093_() { return false; }
    public int m_19484_() { return color; }
}
