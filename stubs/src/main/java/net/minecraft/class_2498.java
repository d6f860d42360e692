// Stand-in for Minecraft 1.21: BlockSoundGroup (class_2498).
package net.minecraft;

/**
 * This keeps only a name, without the game's volume, pitch and sound events, and two groups with
 * the same name compare equal.
 */
public record class_2498(String name) {
    public static final class_2498 field_11529 = new class_2498("gravel"); // GRAVEL
    public static final class_2498 field_11535 = new class_2498("grass"); // GRASS
    public static final class_2498 field_11537 = new class_2498("glass"); // GLASS
    public static final class_2498 field_11543 = new class_2498("wool"); // WOOL
    public static final class_2498 field_11544 = new class_2498("stone"); // STONE
    public static final class_2498 field_11547 = new class_2498("wood"); // WOOD
    public static final class_2498 field_17580 = new class_2498("crop"); // CROP
    public static final class_2498 field_25183 = new class_2498("lily_pad"); // LILY_PAD
    public static final class_2498 field_27204 = new class_2498("copper"); // COPPER
    public static final class_2498 field_42772 = new class_2498("pink_petals"); // PINK_PETALS
}
