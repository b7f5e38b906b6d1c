// Stand-in for Minecraft's Direction (not the game).
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;
    public enum Axis { X, Y, Z }
}
