// Stand-in for Minecraft 1.21: DoorBlock (class_2323); a door of a block set type, placed as its lower half.
package net.minecraft;

public class class_2323 extends class_2248 {
    public enum Half implements class_3542 {
        UPPER, LOWER;

        public String method_15434() { return name().toLowerCase(java.util.Locale.ROOT); }
    }

    public static final class_2746 OPEN = class_2746.method_11825("open");
    public static final class_2754<Half> HALF = class_2754.method_11850("half", Half.class);

    public class_2323(class_8177 type, class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(HALF, Half.LOWER));
    }

    /**
     * Lacks the game's hinge and powered properties.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(class_2383.field_11177, OPEN, HALF); }
}
