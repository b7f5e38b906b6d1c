// Stand-in for Minecraft's MutableComponent (not the game): a literal (args null) or a translation key with arguments.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private ChatFormatting style;

    MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }
    public MutableComponent m_130940_(ChatFormatting style) { this.style = style; return this; }
    public ChatFormatting getStyle() { return style; }

    @Override
    public String toString() { return args == null || args.length == 0 ? text : text + Arrays.toString(args); }
}
