// Stand-in for Forge's NamedGuiOverlay (not the game): an overlay's id only; nothing is drawn here.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public record NamedGuiOverlay(ResourceLocation id) {}
