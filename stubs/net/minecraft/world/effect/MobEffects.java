// Stand-in for Minecraft's MobEffects (not the game): the vanilla effects the mod names; ForgeRegistries gives them their ids.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19599_ = new MobEffect(MobEffectCategory.HARMFUL, 0x4A4217);
    public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 0x551D4A);
    public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 0x484D48);
    public static final MobEffect f_19621_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0x339900);
}
