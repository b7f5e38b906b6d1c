// Stand-in for Forge's PlayerXpEvent (not the game).
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/**
 * Extends Event directly, unlike Forge's, which extends PlayerEvent.
 */
public class PlayerXpEvent extends Event {
    private final Player player;

    public PlayerXpEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }

    public static class XpChange extends PlayerXpEvent {
        private int amount;

        public XpChange(Player player, int amount) { super(player); this.amount = amount; }
        public int getAmount() { return amount; }
        public void setAmount(int amount) { this.amount = amount; }
    }
}
