// Stand-in for Minecraft 1.21: FoxEntity (class_4019).
package net.minecraft;

public class class_4019 extends class_1429 {
    private boolean sitting;

    public class_4019(class_1299<? extends class_4019> type, class_1937 world) { super(type, world); }

    protected void method_5959() { super.method_5959(); } // initGoals

    /**
     * Keeps the flag in a plain field, where the game stores it in the entity's tracked data.
     */
    public void method_18294(boolean sitting) { this.sitting = sitting; } // setSitting

}
