// Stand-in for Minecraft's ServerLevel (not the game): particles are logged.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    /**
     * Returns count; the game returns how many players received it.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        LOGGER.debug("particles {} x{} at ({}, {}, {}) spread ({}, {}, {}) speed {}", type, count, x, y, z, dx, dy, dz, speed);
        return count;
    }
}
