// Stand-in for Minecraft 1.21: FluidState (class_3610); the fluid in a block space.
package net.minecraft;

public class class_3610 {
    /**
     * Empty holds a null fluid, not the game's empty fluid.
     */
    public static final class_3610 EMPTY = new class_3610(null);
    private final class_3611 fluid;

    public class_3610(class_3611 fluid) { this.fluid = fluid; }

    public class_3611 method_15772() { return fluid; } // getFluid

    public boolean isEmpty() { return fluid == null; }

    public boolean isOf(class_3611 fluid) { return this.fluid == fluid; }
}
