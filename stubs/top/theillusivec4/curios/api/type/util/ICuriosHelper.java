// Stand-in for Curios' ICuriosHelper (not the game).
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;

/**
 * Keeps only findFirstCurio of Curios' many helper methods.
 */
@FunctionalInterface
public interface ICuriosHelper {
    Optional<SlotResult> findFirstCurio(LivingEntity entity, Predicate<ItemStack> filter);
}
