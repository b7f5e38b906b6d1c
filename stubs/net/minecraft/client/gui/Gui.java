// Stand-in for Minecraft's in-game HUD (not the game): nothing is drawn here.
package net.minecraft.client.gui;

public class Gui {}
