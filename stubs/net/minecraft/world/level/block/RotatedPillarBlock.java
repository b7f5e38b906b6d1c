// Stand-in for Minecraft's RotatedPillarBlock (not the game): an axis property, Y by default.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class RotatedPillarBlock extends Block {
    public static final EnumProperty<Direction.Axis> f_55923_ = new EnumProperty<>("axis");
    public RotatedPillarBlock(BlockBehaviour.Properties properties) { super(properties); }
    /**
     * The game only adds the axis here; its constructor sets Y.
     */
    @Override protected void createBlockStateDefinition(Map<Property<?>, Comparable<?>> values) { values.put(f_55923_, Direction.Axis.Y); }
}
