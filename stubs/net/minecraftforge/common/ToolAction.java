// Stand-in for Forge's ToolAction (not the game): one instance per name.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ToolAction {
    private static final Map<String, ToolAction> ACTIONS = new ConcurrentHashMap<>();
    private final String name;

    private ToolAction(String name) { this.name = name; }
    public static ToolAction get(String name) { return ACTIONS.computeIfAbsent(name, ToolAction::new); }
    @Override public String toString() { return "ToolAction[" + name + "]"; }
}
