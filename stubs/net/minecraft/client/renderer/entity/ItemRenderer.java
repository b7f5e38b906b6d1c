// Stand-in for Minecraft's ItemRenderer (not the game): draws nothing, logs each draw.
package net.minecraft.client.renderer.entity;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    private static final Logger LOGGER = LoggerFactory.getLogger(ItemRenderer.class);

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffers, @Nullable Level level, int seed) {
        // Logs empty stacks too, while Minecraft's renderer draws nothing for them.
        LOGGER.debug("item {} as {} light {} overlay {} at {}", stack, context, light, overlay, pose.m_85850_().m_252922_());
    }
}
