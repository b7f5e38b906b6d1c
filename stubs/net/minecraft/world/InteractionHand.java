// Stand-in for Minecraft's InteractionHand (not the game).
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
