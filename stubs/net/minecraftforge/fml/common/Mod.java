// Stand-in for Forge's Mod annotation (not the game).
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.minecraftforge.api.distmarker.Dist;

/**
 * Unlike Forge's, this annotation is not restricted to types.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        enum Bus { FORGE, MOD }
        String modid() default "";
        Bus bus() default Bus.FORGE;
        Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
    }
}
