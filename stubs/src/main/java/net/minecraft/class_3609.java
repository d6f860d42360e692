// Stand-in for Minecraft 1.21: FlowableFluid (class_3609); water, with its still state.
package net.minecraft;

public class class_3609 extends class_3611 {
    private final class_3610 still = new class_3610(this);

    /**
     * Ignores falling, unlike the game.
     */
    public class_3610 method_15729(boolean falling) { return still; } // getStill
}
