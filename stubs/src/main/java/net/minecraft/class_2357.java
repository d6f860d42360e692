// Stand-in for Minecraft 1.21: DispenserBehavior (class_2357); what a dispenser does with one item.
package net.minecraft;

public interface class_2357 {
    class_1799 dispense(class_2342 pointer, class_1799 stack);
}
