/*
 * Supplies a screen title from the translation key container.brewers_pipe.pipe and builds a
 * PipeMenu from the container id, the player's inventory and the hand given at construction.
 */
package cz.valtelio.util.helper;

import cz.valtelio.client.gui.PipeMenu;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class PipeMenuProvider implements MenuProvider {

    /**
     * Set once in the constructor and passed unchanged to every PipeMenu this provider creates.
     */
    private final InteractionHand hand;

    public PipeMenuProvider(InteractionHand hand) {
        this.hand = hand;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.brewers_pipe.pipe");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        return new PipeMenu(containerId, playerInventory, hand);
    }
}
