// Stand-in for Minecraft 1.21: PacketCodecs (class_9135); keeps what the mod uses.
package net.minecraft;

public class class_9135 {
    /**
     * Null in this stub; the game's codecs really encode and decode.
     */
    public static final class_9139 field_48547 = null; // BOOL
    public static final class_9139 field_48550 = null; // VAR_INT
}
