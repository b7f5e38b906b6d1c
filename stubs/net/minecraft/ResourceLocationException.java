// Stand-in for Minecraft's ResourceLocationException (not the game).
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) { super(message); }
}
