// Stand-in for Minecraft's MenuType with Forge's IForgeMenuType (not the game): builds a client menu.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor) { this.constructor = constructor; }

    @Override
    public T create(int containerId, Inventory inventory, FriendlyByteBuf data) {
        return constructor instanceof IContainerFactory<T> factory ? factory.create(containerId, inventory, data) : constructor.m_39994_(containerId, inventory);
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> { T m_39994_(int containerId, Inventory inventory); }
}
