package cz.valtelio.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class PipeScreen extends AbstractContainerScreen<PipeMenu> {

    private static final ResourceLocation PIPE_TEXTURE =
            new ResourceLocation("brewers_pipe", "textures/gui/jei_handler.png");
    private static final ResourceLocation HOPPER_TEXTURE =
            new ResourceLocation("minecraft", "textures/gui/container/hopper.png");

    // Top section (label + pipe slot area) taken from jei_handler.png
    private static final int TOP_HEIGHT = 38;

    public PipeScreen(PipeMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // Background: 176 wide (hopper width); height = top section + player inventory
        this.f_97726_ = 176;
        // 133 is 38 rows of top section plus 95 rows of player inventory; the menu places the
        // first inventory row at y 51.
        this.f_97727_ = 133;
        // 133 - 94 puts the inventory label at y 39, just below the top section.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = this.f_97735_;
        int y = this.f_97736_;

        // Top section: jei_handler.png for "Pipe" label and decorative pixels
        guiGraphics.m_280218_(PIPE_TEXTURE, x, y, 0, 0, 176, TOP_HEIGHT);

        // Bottom section: hopper.png from TOP_HEIGHT onwards (player inventory area)
        guiGraphics.m_280218_(HOPPER_TEXTURE, x, y + TOP_HEIGHT, 0, TOP_HEIGHT, 176, this.f_97727_ - TOP_HEIGHT);

        // Slot frame around the 16x16 pipe slot
        drawSlotBg(guiGraphics, x + 80, y + 20);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    // Dark top/left edges, light bottom/right edges, grey fill
    private static void drawSlotBg(GuiGraphics g, int x, int y) {
        // A one-pixel border around the 16x16 area. The light edges are drawn after the dark ones,
        // so they win at the two shared corners.
        g.m_280509_(x - 1, y - 1, x + 17, y,      0xFF373737);
        g.m_280509_(x - 1, y - 1, x,      y + 17, 0xFF373737);
        g.m_280509_(x + 16, y - 1, x + 17, y + 17, 0xFFFFFFFF);
        g.m_280509_(x - 1, y + 16, x + 17, y + 17, 0xFFFFFFFF);
        g.m_280509_(x,      y,     x + 16, y + 16, 0xFF8B8B8B);
    }
}
