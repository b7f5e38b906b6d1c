// Stand-in for Curios' CuriosApi (not the game): holds each entity's curio slots (slot id to stack) and searches them.
package top.theillusivec4.curios.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public class CuriosApi {
    private static final Map<LivingEntity, Map<String, ItemStack>> CURIOS = new WeakHashMap<>();

    public static Map<String, ItemStack> getCurios(LivingEntity entity) { return CURIOS.computeIfAbsent(entity, e -> new LinkedHashMap<>()); }

    @Deprecated
    public static ICuriosHelper getCuriosHelper() {
        return (entity, filter) -> getCurios(entity).entrySet().stream()
                .filter(e -> filter.test(e.getValue()))
                .findFirst()
                .map(e -> new SlotResult(new SlotContext(e.getKey(), entity, 0, false, true), e.getValue()));
    }
}
