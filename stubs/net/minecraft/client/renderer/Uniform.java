// Stand-in for Minecraft's shader Uniform (not the game): keeps its values.
package net.minecraft.client.renderer;

public class Uniform {
    private final String name;
    public final float[] values;

    public Uniform(String name, float[] values) { this.name = name; this.values = values; }
    public void m_5985_(float x) { values[0] = x; }
    public void m_5889_(float x, float y, float z) { values[0] = x; values[1] = y; values[2] = z; }
    @Override public String toString() { return name; }
}
