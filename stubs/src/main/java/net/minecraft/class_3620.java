// Stand-in for Minecraft 1.21: MapColor (class_3620); keeps what the mod uses.
package net.minecraft;

public record class_3620(int color) {
    public static final class_3620 CLEAR = new class_3620(0);
    public static final class_3620 field_15986 = new class_3620(0xf7e9a3); // PALE_YELLOW
    public static final class_3620 field_15987 = new class_3620(0xd87f33); // ORANGE
    public static final class_3620 field_15995 = new class_3620(0x667f33); // GREEN
    public static final class_3620 field_15996 = new class_3620(0x8f7748); // OAK_TAN
    public static final class_3620 field_16000 = new class_3620(0x976d4d); // DIRT_BROWN
    public static final class_3620 field_16004 = new class_3620(0x007c00); // DARK_GREEN
    public static final class_3620 field_16009 = new class_3620(0x191919); // BLACK
    public static final class_3620 field_16022 = new class_3620(0xffffff); // WHITE
    public static final class_3620 field_16023 = new class_3620(0x707070); // STONE_GRAY
    public static final class_3620 field_16030 = new class_3620(0xf27fa5); // PINK
}
