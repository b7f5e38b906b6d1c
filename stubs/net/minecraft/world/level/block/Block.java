// Stand-in for Minecraft's Block (not the game): a default state, its item, Forge's fire hooks.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        createBlockStateDefinition(values);
        defaultState = new BlockState(this, values);
    }

    /** Stand-in for the state definition builder: a block subclass puts its properties with their default values. */
    protected void createBlockStateDefinition(Map<Property<?>, Comparable<?>> values) {}

    public final BlockState m_49966_() { return defaultState; }

    public BlockState m_152465_(BlockState from) {
        BlockState state = defaultState;
        for (Property<?> p : from.m_61147_()) {
            if (state.m_61138_(p)) state = copy(state, from, p);
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState copy(BlockState to, BlockState from, Property<T> p) { return to.m_61124_(p, from.m_61143_(p)); }

    @Override public Item m_5456_() { return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_); }
    /**
     * Both fire hooks give 0 for every block and state in this stub, unlike Forge, which looks the
     * state up in the fire block's burn and spread odds.
     */
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
}
