// Stand-in for Minecraft 1.21: DispenserBlock (class_2315); the dispenser and its behaviour per item (the game's water
// bucket behaviour among them).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2315 extends class_2237 {
    public static final class_2753 field_10918 = class_2741.FACING; // FACING
    public static final Map<class_1792, class_2357> field_10919 = new HashMap<>(); // BEHAVIORS

    static {
        // The game's water bucket: empties into the block in front when that one can be replaced, leaving a bucket.
        method_10009(class_1802.field_8705, (pointer, stack) -> {
            class_2338 front = pointer.comp_1968().method_10093(pointer.comp_1969().method_11654(field_10918));
            if (!pointer.comp_1967().method_8320(front).method_45474()) return stack;
            pointer.comp_1967().method_8501(front, class_2246.WATER.method_9564());
            return new class_1799(class_1802.field_8550);
        });
    }

    public class_2315(class_4970.class_2251 settings) { super(settings); }

    protected com.mojang.serialization.MapCodec<? extends class_2248> method_53969() { return method_54094(class_2315::new); }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10918); }

    /**
     * The game's dispenser keeps a block entity; this stub gives none.
     */
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return null; } // createBlockEntity

    public static void method_10009(class_1935 item, class_2357 behavior) { field_10919.put(item.method_8389(), behavior); } // registerBehavior

    /** Dispenses the stack of the dispenser at pos with its item's behaviour; returns the stack left in the slot. */
    public static class_1799 dispense(class_3218 world, class_2338 pos, class_1799 stack) {
        class_2357 behavior = field_10919.get(stack.method_7909());
        // The game drops an item that has no behaviour instead.
        if (behavior == null) return stack;
        return behavior.dispense(new class_2342(world, pos, world.method_8320(pos), null), stack);
    }
}
