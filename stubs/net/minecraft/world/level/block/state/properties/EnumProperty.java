// Stand-in for Minecraft's EnumProperty (not the game).
package net.minecraft.world.level.block.state.properties;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    public EnumProperty(String name) { super(name); }
}
