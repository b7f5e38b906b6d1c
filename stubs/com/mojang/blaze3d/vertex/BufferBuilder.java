// Stand-in for Mojang's BufferBuilder (not the game): keeps the transformed vertices of one draw.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder implements VertexConsumer {
    private VertexFormat.Mode mode;
    private VertexFormat format;
    private List<String> vertices = new ArrayList<>();
    private String current = "";

    /**
     * Starts over without checking for an unfinished draw, unlike Minecraft's BufferBuilder, which
     * throws when already building.
     */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) { this.mode = mode; this.format = format; vertices = new ArrayList<>(); }

    @Override
    public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        Vector3f p = matrix.transformPosition(new Vector3f(x, y, z));
        current = "pos (" + p.x + ", " + p.y + ", " + p.z + ")";
        return this;
    }

    @Override public VertexConsumer m_7421_(float u, float v) { current += " uv (" + u + ", " + v + ")"; return this; }
    @Override public void m_5752_() { vertices.add(current); }
    public RenderedBuffer m_231175_() { return new RenderedBuffer(mode, format, List.copyOf(vertices)); }

    public record RenderedBuffer(VertexFormat.Mode mode, VertexFormat format, List<String> vertices) {}
}
