package example;

import java.util.Optional;

import cz.valtelio.brewers_pipe;
import cz.valtelio.client.PipeClientEvents;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.packs.resources.Resource;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The host's part of loading the mod, as FML does it, on the stand-in game in stubs/: construct the
 * {@code @Mod} class, post the registry and setup events, register the client subscribers, start a
 * server. The game folder is run/ unless the fml.gameDir property names another.
 */
public class ExampleHost {
    private static boolean started;

    public static void main(String[] args) {
        start();
    }

    /** Loads the mod once per JVM; the tests call this too. */
    public static synchronized void start() {
        if (started) return;
        started = true;
        System.setProperty("fml.gameDir", System.getProperty("fml.gameDir", "run"));
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        new brewers_pipe();

        modBus.post(new RegisterEvent(ForgeRegistries.Keys.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.Keys.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.Keys.MOB_EFFECTS));
        modBus.post(new RegisterEvent(ForgeRegistries.Keys.MENU_TYPES));
        modBus.post(new RegisterEvent(Registries.f_279569_));
        modBus.post(new FMLCommonSetupEvent());

        // Client: FML registers the @Mod.EventBusSubscriber classes from their annotations.
        modBus.register(brewers_pipe.ClientModEvents.class);
        MinecraftForge.EVENT_BUS.register(PipeClientEvents.class);
        ClassLoader loader = ExampleHost.class.getClassLoader();
        modBus.post(new RegisterShadersEvent(id -> Optional.ofNullable(loader.getResource("assets/" + id.namespace() + "/" + id.path())).map(Resource::new)));
        modBus.post(new FMLClientSetupEvent());

        System.out.println("Shader handed to PipeClientEvents: " + PipeClientEvents.pipeHeartShader);

        // Server
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }
}
