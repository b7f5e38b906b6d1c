/*
 * A neutral status effect, colour 0xD4A017, adding no behaviour beyond MobEffect's defaults.
 */
package cz.valtelio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PipeHighEffect extends MobEffect {

    public PipeHighEffect() {
        super(MobEffectCategory.NEUTRAL, 0xD4A017);
    }
}
