// Stand-in for Minecraft's Registry (not the game): a type only; the stand-in's registries are Forge's.
package net.minecraft.core;

public interface Registry<T> {}
