// Stand-in for Minecraft's ItemDisplayContext (not the game).
package net.minecraft.world.item;

public enum ItemDisplayContext { HEAD }
