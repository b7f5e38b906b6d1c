package cz.valtelio.init;

import cz.valtelio.potion.FocusedEffect;
import cz.valtelio.potion.PipeHighEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Mob effect registrations under "brewers_pipe", for example "brewers_pipe:pipe_high".
 */
public class ModEffects {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "brewers_pipe");

    /**
     * These are constructor references, so each effect is created only when the effect registry
     * fires.
     */
    public static final RegistryObject<MobEffect> PIPE_HIGH = MOB_EFFECTS.register("pipe_high", PipeHighEffect::new);
    public static final RegistryObject<MobEffect> FOCUSED = MOB_EFFECTS.register("focused", FocusedEffect::new);

    /**
     * Registers all effects on the given {@link IEventBus}.
     * 
     * @param eventBus the mod event bus the effect register is attached to.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
