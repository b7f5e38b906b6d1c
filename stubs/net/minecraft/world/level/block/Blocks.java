// Stand-in for Minecraft's Blocks (not the game): the vanilla blocks the mod names; ForgeRegistries gives them their ids.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50092_ = new CropBlock(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50232_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50276_ = new FlowerPotBlock(null, () -> f_50016_, BlockBehaviour.Properties.m_284310_());
    public static final Block f_50277_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50599_ = new Block(BlockBehaviour.Properties.m_284310_());
}
