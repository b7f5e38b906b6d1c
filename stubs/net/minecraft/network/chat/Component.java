// Stand-in for Minecraft's Component (not the game): no translation, its string shows the key and arguments.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(key, new Object[0]); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }
}
