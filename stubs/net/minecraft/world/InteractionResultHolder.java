// Stand-in for Minecraft's InteractionResultHolder (not the game).
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult result;

    /**
     * The object is dropped; the game's holder keeps it and returns it.
     */
    public InteractionResultHolder(InteractionResult result, T object) { this.result = result; }
    public InteractionResult m_19089_() { return result; }
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean isClientSide) { return new InteractionResultHolder<>(isClientSide ? InteractionResult.SUCCESS : InteractionResult.CONSUME, object); }
    public static <T> InteractionResultHolder<T> m_19096_(T object) { return new InteractionResultHolder<>(InteractionResult.CONSUME, object); }
    public static <T> InteractionResultHolder<T> m_19098_(T object) { return new InteractionResultHolder<>(InteractionResult.PASS, object); }
}
