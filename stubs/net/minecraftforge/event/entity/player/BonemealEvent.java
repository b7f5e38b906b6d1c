// Stand-in for Forge's BonemealEvent (not the game).
package net.minecraftforge.event.entity.player;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BonemealEvent extends Event {
    private final Level level;
    private final BlockPos pos;
    private final BlockState block;

    /**
     * The player and stack are dropped in this stub, while Forge keeps them for its getters.
     */
    public BonemealEvent(@Nullable Player player, Level level, BlockPos pos, BlockState block, ItemStack stack) {
        this.level = level;
        this.pos = pos;
        this.block = block;
    }

    public Level getLevel() { return level; }
    public BlockPos getPos() { return pos; }
    public BlockState getBlock() { return block; }
}
