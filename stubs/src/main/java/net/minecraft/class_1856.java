// Stand-in for Minecraft 1.21: Ingredient (class_1856); the items a recipe slot accepts.
package net.minecraft;

import java.util.Arrays;
import java.util.function.Predicate;

public class class_1856 implements Predicate<class_1799> {
    private final class_1799[] stacks;

    private class_1856(class_1799[] stacks) { this.stacks = stacks; }

    public static class_1856 method_8091(class_1935... items) { return new class_1856(Arrays.stream(items).map(class_1799::new).toArray(class_1799[]::new)); } // ofItems
    /**
     * An ingredient of no items matches nothing here, unlike Minecraft, where it matches an empty
     * stack.
     */
    public boolean method_8093(class_1799 stack) { return Arrays.stream(stacks).anyMatch(s -> s.method_31574(stack.method_7909())); } // test
    public boolean test(class_1799 stack) { return method_8093(stack); }
    public class_1799[] method_8105() { return stacks; } // getMatchingStacks
}
