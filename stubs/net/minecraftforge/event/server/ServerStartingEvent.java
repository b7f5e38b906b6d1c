// Stand-in for Forge's ServerStartingEvent (not the game).
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event {}
