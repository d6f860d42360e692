// Stand-in for Minecraft 1.21: BlockTags (class_3481); read from data/<ns>/tags/block/.
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_15466 = of("sand"); // SAND
    public static final class_6862<class_2248> field_15475 = of("logs"); // LOGS
    public static final class_6862<class_2248> field_15503 = of("leaves"); // LEAVES
    public static final class_6862<class_2248> field_29822 = of("dirt"); // DIRT
    public static final class_6862<class_2248> PICKAXE_MINEABLE = of("mineable/pickaxe");

    private static class_6862<class_2248> of(String id) { return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(id)); }
}
