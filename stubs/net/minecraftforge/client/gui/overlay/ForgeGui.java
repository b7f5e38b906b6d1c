// Stand-in for Forge's HUD (not the game): the heights that stack the rows left and right of the hotbar.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.Gui;

public class ForgeGui extends Gui {
    public int leftHeight = 39, rightHeight = 39;
}
