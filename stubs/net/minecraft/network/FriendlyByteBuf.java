// Stand-in for Minecraft's FriendlyByteBuf (not the game): enums written and read as var-int bytes.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private byte[] readable;
    private int readIndex;

    public FriendlyByteBuf m_130068_(Enum<?> value) {
        int v = value.ordinal();
        while ((v & ~0x7F) != 0) { written.write(v & 0x7F | 0x80); v >>>= 7; }
        written.write(v);
        return this;
    }

    public <T extends Enum<T>> T m_130066_(Class<T> type) {
        if (readable == null) readable = written.toByteArray();
        int v = 0, shift = 0, b;
        // Reads any number of continuation bytes, while Minecraft's readVarInt throws past five.
        do { b = readable[readIndex++]; v |= (b & 0x7F) << shift; shift += 7; } while ((b & 0x80) != 0);
        return type.getEnumConstants()[v];
    }
}
