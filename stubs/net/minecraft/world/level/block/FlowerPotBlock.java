// Stand-in for Minecraft's FlowerPotBlock with Forge's plant table (not the game).
package net.minecraft.world.level.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerPotBlock extends Block {
    @Nullable private final Supplier<FlowerPotBlock> emptyPot;
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots;

    /**
     * The plant supplier is dropped in this stub, while Forge keeps it as the pot's content.
     */
    public FlowerPotBlock(@Nullable Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> plant, BlockBehaviour.Properties properties) {
        super(properties);
        this.emptyPot = emptyPot;
        this.fullPots = emptyPot == null ? new HashMap<>() : Collections.emptyMap();
    }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) {
        if (emptyPot != null) throw new IllegalArgumentException("Cannot add plant to non-empty pot: " + this);
        fullPots.put(flower, fullPot);
    }

    public FlowerPotBlock getEmptyPot() { return emptyPot == null ? this : emptyPot.get(); }
    public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() { return Collections.unmodifiableMap(fullPots); }
}
