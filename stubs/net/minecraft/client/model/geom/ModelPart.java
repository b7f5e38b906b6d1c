// Stand-in for Minecraft's ModelPart (not the game): a position in sixteenths of a block and a rotation.
package net.minecraft.client.model.geom;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

public class ModelPart {
    public float x, y, z, xRot, yRot, zRot;

    public void m_104299_(PoseStack pose) {
        pose.m_85837_(x / 16.0F, y / 16.0F, z / 16.0F);
        if (xRot != 0 || yRot != 0 || zRot != 0) pose.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, xRot));
    }
}
