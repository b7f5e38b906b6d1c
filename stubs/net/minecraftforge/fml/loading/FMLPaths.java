// Stand-in for Forge's FMLPaths (not the game): the game folder is the working directory or the fml.gameDir property.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;
    public Path get() { return Path.of(System.getProperty("fml.gameDir", ".")).resolve("config"); }
}
