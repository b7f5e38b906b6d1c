// Stand-in for Minecraft's SoundEvents (not the game): the sound the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11678_ = new SoundEvent(new ResourceLocation("item.armor.equip_leather"));
}
