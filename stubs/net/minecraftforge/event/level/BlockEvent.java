// Stand-in for Forge's BlockEvent (not the game).
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final Level level;
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(Level level, BlockPos pos, BlockState state) { this.level = level; this.pos = pos; this.state = state; }
    public Level getLevel() { return level; }
    public BlockPos getPos() { return pos; }
    public BlockState getState() { return state; }

    public static class BlockToolModificationEvent extends BlockEvent {
        private final ToolAction toolAction;
        private BlockState finalState;

        /**
         * Takes no use context, so unlike Forge there is no player, held item or simulate flag to
         * read.
         */
        public BlockToolModificationEvent(Level level, BlockPos pos, BlockState state, ToolAction toolAction) {
            super(level, pos, state);
            this.toolAction = toolAction;
            this.finalState = state;
        }

        public ToolAction getToolAction() { return toolAction; }
        public BlockState getFinalState() { return finalState; }
        public void setFinalState(BlockState finalState) { this.finalState = finalState; }
    }
}
