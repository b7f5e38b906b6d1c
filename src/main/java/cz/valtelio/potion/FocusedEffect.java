/*
 * A beneficial status effect, colour 0xFFD700, adding no behaviour beyond MobEffect's defaults.
 */
package cz.valtelio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FocusedEffect extends MobEffect {

    public FocusedEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFD700);
    }
}
