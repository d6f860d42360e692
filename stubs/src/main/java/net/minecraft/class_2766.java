// Stand-in for Minecraft 1.21: NoteBlockInstrument (class_2766); keeps what the mod uses.
package net.minecraft;

public enum class_2766 implements class_3542 {
    HARP, field_12651;

    public String method_15434() { return name().toLowerCase(); }
}
