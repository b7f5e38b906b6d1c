// Stand-in for Mojang's PoseStack (not the game): a stack of JOML matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.add(new Pose(new Matrix4f(), new Matrix3f())); }
    public void m_85836_() { Pose p = poses.getLast(); poses.addLast(new Pose(new Matrix4f(p.pose), new Matrix3f(p.normal))); }
    public void m_85849_() { poses.removeLast(); }
    public Pose m_85850_() { return poses.getLast(); }
    public void m_85837_(double x, double y, double z) { m_85850_().pose.translate((float) x, (float) y, (float) z); }
    /**
     * Scales only the position matrix, while Minecraft's PoseStack also adjusts the normal matrix
     * for a non-uniform or negative scale.
     */
    public void m_85841_(float x, float y, float z) { m_85850_().pose.scale(x, y, z); }
    public void m_252781_(Quaternionf rotation) { m_85850_().pose.rotate(rotation); m_85850_().normal.rotate(rotation); }

    public static final class Pose {
        final Matrix4f pose;
        final Matrix3f normal;
        Pose(Matrix4f pose, Matrix3f normal) { this.pose = pose; this.normal = normal; }
        public Matrix4f m_252922_() { return pose; }
    }
}
