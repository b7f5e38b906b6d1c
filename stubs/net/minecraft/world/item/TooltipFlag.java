// Stand-in for Minecraft's TooltipFlag (not the game).
package net.minecraft.world.item;

public interface TooltipFlag {}
