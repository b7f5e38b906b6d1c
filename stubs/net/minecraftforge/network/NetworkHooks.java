// Stand-in for Forge's NetworkHooks (not the game): opens the server menu, then does the client's part in-process.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    private static int containerCounter;

    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        // One counter is shared by all players and gives ids 1 to 100, so 100 is followed by 1,
        // while Minecraft keeps such a counter per player.
        int id = containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        if (menu == null) return;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraDataWriter.accept(buf);
        // The new menu is set without closing the old one, syncing it or posting Forge's
        // container-open event, all of which Forge does.
        player.f_36096_ = menu;
        openClient(menu.m_6772_(), id, buf, provider.m_5446_());
    }

    private static <T extends AbstractContainerMenu> void openClient(MenuType<T> type, int id, FriendlyByteBuf buf, Component title) {
        Minecraft mc = Minecraft.m_91087_();
        Inventory inv = mc.f_91074_.m_150109_();
        MenuScreens.getScreenFactory(type, mc, id, title).ifPresent(factory -> {
            T menu = type.create(id, inv, buf);
            mc.f_91074_.f_36096_ = menu;
            mc.m_91152_(factory.m_96214_(menu, inv, title));
        });
    }
}
