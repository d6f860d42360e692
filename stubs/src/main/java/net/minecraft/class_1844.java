// Stand-in for Minecraft 1.21: PotionContentsComponent (class_1844); the potion a bottle holds.
package net.minecraft;

import java.util.Optional;

/**
 * Holds only the potion, unlike Minecraft's, which also keeps a custom color and custom effects.
 */
public record class_1844(Optional<class_6880<class_1842>> potion) {
    public static final class_1844 field_49274 = new class_1844(Optional.empty()); // DEFAULT

    public class_1844(class_6880<class_1842> potion) { this(Optional.of(potion)); }

    public static class_1799 method_57400(class_1792 item, class_6880<class_1842> potion) { // createStack
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49651, new class_1844(potion));
        return stack;
    }

    public boolean method_57401(class_6880<class_1842> potion) { return this.potion.isPresent() && this.potion.get().equals(potion); } // matches
}
