/*
 * Lets the player edit the flower stored inside a held pipe through a one-slot container. The
 * constructor copies the pipe's stored flower into that slot, then adds the pipe slot at index 0,
 * 27 inventory slots at 1–27 and 9 hotbar slots at 28–36. Shift-clicks move stacks only between
 * slot 0 and the player slots. When the menu closes, the slot's content is written back into the
 * pipe stack captured at open time.
 */
package cz.valtelio.client.gui;

import cz.valtelio.init.ModMenuTypes;
import cz.valtelio.item.PipeItem;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class PipeMenu extends AbstractContainerMenu {

    private final SimpleContainer pipeContainer;
    private final InteractionHand hand;
    private final ItemStack pipeStack;

    // Client constructor (from network)
    public PipeMenu(int containerId, Inventory playerInventory, FriendlyByteBuf buf) {
        // The hand comes from the open packet, so the client resolves the same held stack as the
        // server and builds the same slot layout.
        this(containerId, playerInventory, buf.m_130066_(InteractionHand.class));
    }

    // Server constructor
    public PipeMenu(int containerId, Inventory playerInventory, InteractionHand hand) {
        super(ModMenuTypes.PIPE_MENU.get(), containerId);
        this.hand = hand;
        this.pipeContainer = new SimpleContainer(1);

        // Load flower stored in the pipe
        this.pipeStack = playerInventory.f_35978_.m_21120_(hand);
        if (PipeItem.hasFlower(pipeStack)) {
            pipeContainer.m_6836_(0, PipeItem.getFlower(pipeStack));
        }

        // Pipe slot at slot index 0
        this.m_38897_(new Slot(pipeContainer, 0, 80, 20) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return PipeItem.isValidFlower(stack);
            }
            @Override
            public int m_6641_() { return 1; }
        });

        // Player inventory slots (indices 1-27)
        // Background is 176x133; player inv rows at 51, 69, 87
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Inventory indices start at 9 to skip the hotbar indices 0–8; for example, row 1,
                // col 2 gives index 20, drawn at (44, 69).
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 51 + row * 18));
            }
        }
        // Hotbar slots (indices 28-36)
        for (int col = 0; col < 9; ++col) {
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 109));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        // The menu stays valid only while the hand it was opened with still holds a pipe.
        return player.m_21120_(hand).m_41720_() instanceof PipeItem;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack result = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            result = slotStack.m_41777_();
            if (index == 0) {
                // From pipe slot -> player inventory
                if (!this.m_38903_(slotStack, 1, 37, true)) {
                    return ItemStack.f_41583_;
                }
            } else {
                // From player inventory -> pipe slot
                if (!this.m_38903_(slotStack, 0, 1, false)) {
                    return ItemStack.f_41583_;
                }
            }
            if (slotStack.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
            // An unchanged count means nothing moved, so returning empty stops the shift-click
            // from being repeated.
            if (slotStack.m_41613_() == result.m_41613_()) {
                return ItemStack.f_41583_;
            }
            slot.m_142406_(player, slotStack);
        }
        return result;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Save flower to the pipe when menu is closed
        // Writes to the pipe the menu was opened from, wherever it is now; an empty slot clears
        // the stored flower.
        if (pipeStack.m_41720_() instanceof PipeItem) {
            ItemStack flower = pipeContainer.m_8020_(0);
            if (!flower.m_41619_()) {
                PipeItem.setFlower(pipeStack, flower);
            } else {
                PipeItem.removeFlower(pipeStack);
            }
        }
    }
}
