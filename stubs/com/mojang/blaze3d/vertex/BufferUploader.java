// Stand-in for Mojang's BufferUploader (not the game): draws nothing, logs each draw with the bound shader.
package com.mojang.blaze3d.vertex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.mojang.blaze3d.systems.RenderSystem;

public class BufferUploader {
    private static final Logger LOGGER = LoggerFactory.getLogger(BufferUploader.class);

    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        LOGGER.debug("draw {} {} with {}: {}", buffer.mode(), buffer.format().attributes(), RenderSystem.getShader(), buffer.vertices());
    }
}
