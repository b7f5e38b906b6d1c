// Stand-in for Mojang's RenderSystem (not the game): keeps the shader, texture and blend state.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    private static Supplier<ShaderInstance> shader = () -> null;
    public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
    public static boolean blend;

    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier; }
    @Nullable public static ShaderInstance getShader() { return shader.get(); }
    public static void setShaderTexture(int unit, ResourceLocation texture) { shaderTextures[unit] = texture; }
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    /**
     * Does nothing in this stub, unlike RenderSystem, which sets the standard alpha blend
     * function.
     */
    public static void defaultBlendFunc() {}
}
