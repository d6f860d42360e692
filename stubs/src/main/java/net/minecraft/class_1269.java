// Stand-in for Minecraft 1.21: ActionResult (class_1269).
package net.minecraft;

public enum class_1269 {
    field_5812, field_21466, field_21467, field_5811, field_5814; // SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL

    public static class_1269 method_29236(boolean swingHand) { return swingHand ? field_5812 : field_21466; } // success

    public boolean isAccepted() { return this == field_5812 || this == field_21466 || this == field_21467; }
}
