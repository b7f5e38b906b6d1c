/*
 * Registers the menu type for the pipe's container under "brewers_pipe". IForgeMenuType.create
 * gives the factory the extra data buffer sent when the menu is opened, so PipeMenu::new has to
 * accept a window id, the player inventory and that buffer.
 */
package cz.valtelio.init;

import cz.valtelio.client.gui.PipeMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "brewers_pipe");

    public static final RegistryObject<MenuType<PipeMenu>> PIPE_MENU =
            MENU_TYPES.register("pipe_menu", () -> IForgeMenuType.create(PipeMenu::new));

    public static void register(IEventBus eventBus) {
        MENU_TYPES.register(eventBus);
    }
}
