/*
 * A pipe item that stores one flower stack in its tag and turns a finished use into effects.
 * m_7203_ picks one of three paths. Sneaking opens the pipe menu. A main-hand use with the
 * Items.f_42407_ item in the off hand sets a crafting flag. A loaded pipe starts a plain use.
 * While the use runs, m_5929_ spawns smoke and the crafting flag picks the animation. m_5922_ then
 * either trades the off-hand item for a hat, or applies the flower's configured effect plus a haze
 * effect and empties the pipe. A hat in the helmet slot or any curio slot lengthens effects and
 * resets the haze build-up.
 */
package cz.valtelio.item;

import cz.valtelio.client.PipeConfig;
import cz.valtelio.init.ModEffects;
import cz.valtelio.init.ModItems;
import cz.valtelio.util.helper.PipeMenuProvider;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

import top.theillusivec4.curios.api.CuriosApi;

public class PipeItem extends Item {

    // Effect injection tuning
    private static final int EFFECT_DURATION_WITH_HAT = 20 * 60;
    /**
     * Both durations are in ticks at 20 per second: the hat value is 1200 (one minute) and this
     * one is 300 (15 seconds).
     */
    private static final int EFFECT_DURATION_NO_HAT = 20 * 15;

    // Haze scaling tuning
    private static final int HAZE_USES_PER_LEVEL = 4;
    /**
     * Every 4 counted uses raise the haze amplifier by one, capped at 2. Counts 1 to 3 give 0, 4
     * to 7 give 1, and 8 or more give 2.
     */
    private static final int HAZE_MAX_AMPLIFIER = 2;

    // NBT keys
    private static final String CRAFTING_TAG = "Crafting";
    /**
     * This key lives in the player's persistent data, not on the stack, so the haze count follows
     * the player across pipes.
     */
    private static final String HAZE_USE_COUNT_KEY = "BrewersPipeHazeCount";


    public PipeItem(Properties properties) {
        super(properties);
    }


    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack pipe = player.m_21120_(hand);

        if (player.m_6144_()) {
            // The menu opens only on the server side. The hand is written into the extra buffer so
            // the menu side knows which hand holds the pipe.
            if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
                NetworkHooks.openScreen(serverPlayer, new PipeMenuProvider(hand), buf -> buf.m_130068_(hand));
            }
            return InteractionResultHolder.m_19092_(pipe, level.m_5776_());
        }

        // Only the main hand can start crafting, and only while the off hand holds the
        // Items.f_42407_ item. The flag is set before the use starts, so the animation and tick
        // hooks already see it.
        if (hand == InteractionHand.MAIN_HAND && player.m_21206_().m_150930_(Items.f_42407_)) {
            setCraftingFlag(pipe, true);
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(pipe);
        }

        if (hasFlower(pipe)) {
            // A leftover crafting flag is cleared here so the later hooks treat this use as
            // smoking.
            clearCraftingFlag(pipe);
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(pipe);
        }

        // With no flower and no crafting item, the use passes and nothing starts.
        return InteractionResultHolder.m_19098_(pipe);
    }

    @Override
    public int m_8105_(@NotNull ItemStack pipe) {
        return 60;
    }

    @Override
    public @NotNull UseAnim m_6164_(@NotNull ItemStack pipe) {
        // The crafting flag alone picks the eating animation; smoking always shows the horn
        // animation.
        return isCrafting(pipe) ? UseAnim.EAT : UseAnim.TOOT_HORN;
    }

    @Override
    public void m_5929_(@NotNull Level level, @NotNull LivingEntity entity, @NotNull ItemStack pipe, int remainingTicks) {
        // No smoke is spawned while crafting.
        if (isCrafting(pipe)) return;
        if (level instanceof ServerLevel serverLevel) {
            double x = entity.m_20185_();
            double y = entity.m_20188_() - 0.1;
            double z = entity.m_20189_();

            float yaw = entity.m_146908_();
            float pitch = entity.m_146909_();

            // The direction comes from yaw and is scaled by the cosine of pitch. At yaw 0 and
            // pitch 0, dirX is 0 and dirZ is 1, so the smoke appears 0.5 blocks toward +Z. At
            // pitch ±90 both values are 0, so the smoke stays at the entity.
            double dirX = -Math.sin(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
            double dirZ = Math.cos(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));


            SimpleParticleType particle = entity.m_5842_()
                    ? ParticleTypes.f_123795_
                    : ParticleTypes.f_123762_;

            serverLevel.m_8767_(
                    particle,
                    x + dirX * 0.5,
                    y,
                    z + dirZ * 0.5,
                    1,        // particle count
                    0.05,      // x spread
                    0.1,      // y spread
                    0.05,      // z spread
                    0.01      // speed
            );
        }
    }

    @Override
    public void m_5551_(@NotNull ItemStack pipe, @NotNull Level level, @NotNull LivingEntity entity, int timeLeft) {
        // When this hook runs on a crafting pipe, the flag is dropped, so that use produces no
        // hat.
        if (isCrafting(pipe)) {
            clearCraftingFlag(pipe);
        }
    }

    @Override
    public @NotNull ItemStack m_5922_(@NotNull ItemStack pipe, @NotNull Level level, @NotNull LivingEntity livingEntity) {
        // When level.f_46443_ is set or the entity is not a player, the stack comes back unchanged
        // and nothing is applied.
        if (level.f_46443_ || !(livingEntity instanceof Player player)) {
            return pipe;
        }

        if (isCrafting(pipe)) {
            ItemStack offhand = player.m_21206_();

            // The off hand is checked again because it may have changed during the use. One item
            // is taken, and the hat stack is returned in place of the pipe.
            if (offhand.m_150930_(Items.f_42407_)) {
                offhand.m_41774_(1);
                level.m_5594_(null, player.m_20183_(),
                        SoundEvents.f_11678_, SoundSource.PLAYERS, 1.0F, 1.0F);
                return new ItemStack(ModItems.HAT_ITEM.get());
            }

            // Without the off-hand item the craft ends quietly: the flag is cleared and the pipe
            // is kept.
            clearCraftingFlag(pipe);
            return pipe;
        }

        ItemStack flower = getFlower(pipe);
        if (!flower.m_41619_()) {
            // A flower with no configured effect gives nothing, but it is still removed below.
            MobEffect effect = PipeConfig.get().getEffect(flower);
            if (effect != null) {
                boolean hat = isWearingHat(player);

                // The flower effect is always applied at amplifier 0; only its duration stacks.
                applyStackable(player, effect, 0, false, true, true);
                // The haze amplifier returned here decides which side effects follow.
                int hazeAmplifier = applyHaze(player, hat);

                if (hat) {
                    // Wearing a hat clears these three effects instead of adding any.
                    player.m_21195_(MobEffects.f_19604_);
                    player.m_21195_(MobEffects.f_19613_);
                    player.m_21195_(MobEffects.f_19599_);
                } else if (hazeAmplifier >= 1) {
                    // Without a hat, once the haze reaches amplifier 1 (the fourth chained use),
                    // one of two effects is picked at random. It is applied together with a third
                    // effect, each lasting 800 ticks.
                    MobEffect debuff = level.f_46441_.m_188499_()
                            ? MobEffects.f_19604_
                            : MobEffects.f_19613_;

                    player.m_7292_(new MobEffectInstance(debuff, 20 * 40, 0, false, true, true));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20 * 40, 0, false, true, true));
                }
            }
            // The flower is used up on every finished smoking use, even when no effect was found
            // for it.
            removeFlower(pipe);
        }

        return pipe;
    }

    @Override
    public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) {
        // As with HatItem, only the head slot is accepted.
        return armorType == EquipmentSlot.HEAD;
    }

    public static boolean hasFlower(ItemStack pipe) {
        CompoundTag tag = pipe.m_41783_();
        // Only the presence of the key is checked, not what the saved stack holds.
        return tag != null && tag.m_128441_("Flower");
    }

    public static @NotNull ItemStack getFlower(ItemStack pipe) {
        CompoundTag tag = pipe.m_41783_();
        if (tag != null && tag.m_128441_("Flower")) {
            // The flower is rebuilt from its saved tag on each call, so changing the returned
            // stack does not write back to the pipe.
            return ItemStack.m_41712_(tag.m_128469_("Flower"));
        }
        return ItemStack.f_41583_;
    }

    public static void setFlower(ItemStack pipe, ItemStack flower) {
        // Unlike the readers, which null-check m_41783_, the writers call m_41784_ and use its
        // result directly.
        CompoundTag tag = pipe.m_41784_();
        CompoundTag flowerTag = new CompoundTag();
        flower.m_41739_(flowerTag);
        tag.m_128365_("Flower", flowerTag);
    }

    public static void removeFlower(ItemStack pipe) {
        CompoundTag tag = pipe.m_41783_();
        if (tag != null) {
            tag.m_128473_("Flower");
            // Once nothing is left in the tag, it is set to null so an emptied pipe carries no
            // leftover tag.
            if (tag.m_128456_()) {
                pipe.m_41751_(null);
            }
        }
    }

    public static boolean isValidFlower(ItemStack stack) {
        // Whether a stack is allowed in the slot is left to PipeConfig, the same config that maps
        // flowers to effects.
        return PipeConfig.get().isAllowedInSlot(stack);
    }


    private static boolean isCrafting(ItemStack pipe) {
        CompoundTag tag = pipe.m_41783_();
        // A missing tag and a missing key both read as not crafting.
        return tag != null && tag.m_128471_(CRAFTING_TAG);
    }

    private static void setCraftingFlag(ItemStack pipe, boolean value) {
        // Passing false is the same as clearing the flag, which also drops an emptied tag.
        if (value) {
            pipe.m_41784_().m_128379_(CRAFTING_TAG, true);
        } else {
            clearCraftingFlag(pipe);
        }
    }

    private static void clearCraftingFlag(ItemStack pipe) {
        CompoundTag tag = pipe.m_41783_();
        if (tag != null) {
            tag.m_128473_(CRAFTING_TAG);
            if (tag.m_128456_()) {
                pipe.m_41751_(null);
            }
        }
    }

    private static boolean isWearingHat(Player player) {
        ItemStack vanillaHead = player.m_6844_(EquipmentSlot.HEAD);
        // The helmet slot is checked first. Curios is asked only when the helmet slot holds no
        // hat, and any curio slot holding a HatItem counts.
        if (vanillaHead.m_41720_() instanceof HatItem) {
            return true;
        }

        return CuriosApi.getCuriosHelper()
                .findFirstCurio(player, stack -> stack.m_41720_() instanceof HatItem)
                .isPresent();
    }

    private static void applyStackable(Player player, MobEffect effect, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        // When m_8093_ is true for the effect, a single tick is applied and the hat and stacking
        // logic is skipped.
        if (effect.m_8093_()) {
            player.m_7292_(new MobEffectInstance(effect, 1, amplifier, ambient, showParticles, showIcon));
            return;
        }

        // The hat check runs again here instead of reusing the caller's result.
        int duration = isWearingHat(player)
                ? EFFECT_DURATION_WITH_HAT
                : EFFECT_DURATION_NO_HAT;

        MobEffectInstance existing = player.m_21124_(effect);
        // Remaining time is added only when the active effect has the same amplifier. For example,
        // 200 ticks left plus a no-hat use gives 500, while a different amplifier is replaced with
        // just 300.
        if (existing != null && existing.m_19564_() == amplifier) {
            duration += existing.m_19557_();
        }

        player.m_7292_(new MobEffectInstance(effect, duration, amplifier, ambient, showParticles, showIcon));
    }

    private static int applyHaze(Player player, boolean hasHat) {
        MobEffect haze = ModEffects.PIPE_HIGH.get();
        int baseDuration = hasHat
                ? EFFECT_DURATION_WITH_HAT
                : EFFECT_DURATION_NO_HAT;

        CompoundTag pdata = player.getPersistentData();
        MobEffectInstance existing = player.m_21124_(haze);
        int amplifier = 0;

        if (hasHat) {
            // Wearing a hat resets the count and keeps the amplifier at 0.
            pdata.m_128405_(HAZE_USE_COUNT_KEY, 0);
            // A weaker effect does not replace a stronger active one, so the old haze goes first.
            if (existing != null) player.m_21195_(haze);
        } else {
            // The count restarts from 0 when no haze is active, so it builds only while uses
            // overlap the running effect. Without a hat, three chained uses give a count of 3 and
            // amplifier 0. The fourth gives 4 / 4 = 1.
            int count = existing == null
                    ? 0
                    : pdata.m_128451_(HAZE_USE_COUNT_KEY);

            count++;
            pdata.m_128405_(HAZE_USE_COUNT_KEY, count);

            amplifier = Math.min(count / HAZE_USES_PER_LEVEL, HAZE_MAX_AMPLIFIER);
        }

        // Leftover time is carried over even when the old haze was removed above, because existing
        // was read first. For example, 1000 ticks left plus a hat use gives 2200.
        int duration = baseDuration + (existing != null ? existing.m_19557_() : 0);
        // The haze is marked ambient, with particles and icon hidden.
        player.m_7292_(new MobEffectInstance(haze, duration, amplifier, true, false, false));
        return amplifier;
    }

    @Override
    public void m_7373_(@NotNull ItemStack pipe, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        // A loaded pipe shows the flower's name in green through a translation key; an empty pipe
        // shows a gray line.
        if (hasFlower(pipe)) {
            ItemStack flower = getFlower(pipe);

            tooltip.add(
                    Component.m_237110_("item.brewers_pipe.pipe.tooltip.loaded", flower.m_41786_())
                            .m_130940_(ChatFormatting.GREEN)
            );

        } else {
            tooltip.add(
                    Component.m_237115_("item.brewers_pipe.pipe.tooltip.empty")
                            .m_130940_(ChatFormatting.GRAY)
            );
        }
    }
}
