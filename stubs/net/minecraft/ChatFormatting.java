// Stand-in for Minecraft's ChatFormatting (not the game).
package net.minecraft;

public enum ChatFormatting { GRAY, GREEN }
