// Stand-in for Forge's VanillaGuiOverlay (not the game).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    /**
     * Only three of Forge's vanilla overlays exist here.
     */
    PLAYER_HEALTH("player_health"), ARMOR_LEVEL("armor_level"), FOOD_LEVEL("food_level");

    private final NamedGuiOverlay type;
    VanillaGuiOverlay(String id) { this.type = new NamedGuiOverlay(new ResourceLocation(id)); }
    public NamedGuiOverlay type() { return type; }
}
