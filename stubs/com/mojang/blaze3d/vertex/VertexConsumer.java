// Stand-in for Mojang's VertexConsumer (not the game).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
    VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z);
    VertexConsumer m_7421_(float u, float v);
    void m_5752_();
}
