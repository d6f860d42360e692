// Stand-in for Minecraft 1.21: Item (class_1792) and its Settings; the hooks the mod overrides, with the game's default answers.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    /** Each block's item, filled as block items are made. */
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    public static final class_2960 field_8001 = class_2960.method_60656("base_attack_speed"); // BASE_ATTACK_SPEED_MODIFIER_ID
    public static final class_2960 field_8006 = class_2960.method_60656("base_attack_damage"); // BASE_ATTACK_DAMAGE_MODIFIER_ID

    final Map<class_9331<?>, Object> components;
    final int maxCount;
    final int maxDamage;
    private final class_1792 recipeRemainder;

    public class_1792(class_1792.class_1793 settings) {
        components = new HashMap<>(settings.components);
        maxDamage = settings.maxDamage;
        maxCount = settings.maxDamage > 0 ? 1 : settings.maxCount;
        recipeRemainder = settings.recipeRemainder;
    }

    public class_1792 method_8389() { return this; } // asItem
    public class_3414 method_21831() { return class_3417.field_20613; } // getDrinkSound
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { // use
        class_1799 stack = user.method_5998(hand);
        class_4174 food = stack.method_57824(class_9334.FOOD);
        if (food == null) return class_1271.method_22430(stack);
        if (!user.method_7332(food.comp_2493())) return class_1271.method_22431(stack);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; } // useOnEntity
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) { } // appendTooltip
    public class_1839 method_7853(class_1799 stack) { return stack.method_57824(class_9334.FOOD) != null ? class_1839.field_8950 : class_1839.NONE; } // getUseAction
    public class_1799 method_7854() { return new class_1799(this); } // getDefaultStack
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { // finishUsing
        class_4174 food = stack.method_57824(class_9334.FOOD);
        return food != null ? user.method_18866(world, stack, food) : stack;
    }
    public boolean method_7870(class_1799 stack) { return maxDamage > 0; } // isEnchantable
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; } // postHit
    public int method_7881(class_1799 stack, class_1309 user) { // getMaxUseTime
        class_4174 food = stack.method_57824(class_9334.FOOD);
        return food != null ? food.method_58399() : 0;
    }
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; } // useOnBlock
    /**
     * Always false in this stub, unlike Minecraft, where an enchanted stack has a glint.
     */
    public boolean method_7886(class_1799 stack) { return false; } // hasGlint

    public String toString() { return class_7923.field_41178.method_10221(this).toString(); }

    public static class class_1793 { // Settings
        final Map<class_9331<?>, Object> components = new HashMap<>();
        int maxCount = 64;
        int maxDamage;
        class_1792 recipeRemainder;

        public class_1792.class_1793 method_19265(class_4174 food) { components.put(class_9334.FOOD, food); return this; } // food
        public class_1792.class_1793 method_57348(class_9285 modifiers) { components.put(class_9334.ATTRIBUTE_MODIFIERS, modifiers); return this; } // attributeModifiers
        public <T> class_1792.class_1793 method_57349(class_9331<T> type, T value) { components.put(type, value); return this; } // component
        public class_1792.class_1793 method_7889(int count) { maxCount = count; return this; } // maxCount
        /**
         * Only stores the number, unlike Minecraft, which also puts max damage, a damage of zero
         * and a stack size of one among the item's components.
         */
        public class_1792.class_1793 method_7895(int damage) { maxDamage = damage; return this; } // maxDamage
        public class_1792.class_1793 method_7896(class_1792 remainder) { recipeRemainder = remainder; return this; } // recipeRemainder
    }

    public interface class_9635 { // TooltipContext
        class_9635 DEFAULT = new class_9635() { };
    }
}
