// Stand-in for Minecraft 1.21: ItemStack (class_1799); an item, a count and components. method_7981 is where the host
// runs an item's use on a block (the mod's mixins inject there).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0); // EMPTY
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        if (this.item != null) components.putAll(this.item.components);
    }

    public boolean method_31574(class_1792 item) { return method_7909() == item; } // isOf
    public class_1799 method_46651(int count) { // copyWithCount
        class_1799 copy = method_7972();
        if (!copy.method_7960()) copy.count = count;
        return method_7960() ? field_8037 : copy;
    }
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); } // set
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); } // get
    /** Whether the stack's tool component is made for the state. */
    public boolean method_7951(class_2680 state) { // isSuitableFor
        class_9424 tool = method_57824(class_9334.field_50077);
        return tool != null && tool.method_58426(state);
    }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; } // getItem
    public int method_7914() { return method_7960() ? 64 : item.maxCount; } // getMaxCount
    public int method_7919() { Integer d = (Integer) components.get(DAMAGE); return d == null ? 0 : d; } // getDamage
    public void method_7933(int amount) { method_7939(count + amount); } // increment
    public void method_7934(int amount) { method_7933(-amount); } // decrement
    public int method_7936() { return method_7960() ? 0 : item.maxDamage; } // getMaxDamage
    public void method_7939(int count) { if (this != field_8037) this.count = count; } // setCount
    public int method_7947() { return method_7960() ? 0 : count; } // getCount
    public boolean method_7960() { return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0; } // isEmpty
    public void method_7970(int amount, class_1309 entity, class_1304 slot) { // damage
        if (method_7936() <= 0 || entity instanceof class_1657 p && p.method_7337()) return;
        int damage = method_7919() + amount;
        // The slot argument is ignored, Unbreaking is never consulted and no break is signalled to
        // the entity, unlike the game.
        components.put(DAMAGE, damage);
        if (damage >= method_7936()) method_7934(1);
    }
    public class_1799 method_7971(int amount) { // split
        int taken = Math.min(amount, method_7947());
        class_1799 part = method_46651(taken);
        method_7934(taken);
        return part;
    }
    public class_1799 method_7972() { // copy
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }
    public static boolean method_7984(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909(); } // areItemsEqual

    /** Same item and same components. */
    public static boolean areItemsAndComponentsEqual(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && (a.method_7960() || a.components.equals(b.components));
    }

    /** The host's use of this stack on a block face: the item's own use on the block. */
    public class_1269 method_7981(class_1838 context) { return method_7909().method_7884(context); } // useOnBlock

    /** The host's tooltip of this stack, as a player hovering over it sees it: the lines its item adds. */
    public java.util.List<class_2561> getTooltip() {
        // Only the item's own lines; the game's tooltip also begins with the stack's name.
        java.util.List<class_2561> lines = new java.util.ArrayList<>();
        method_7909().method_7851(this, class_1792.class_9635.DEFAULT, lines, new class_1836() { });
        return lines;
    }

    /** Damage taken, as a component of its own. */
    public static final class_9331<Integer> DAMAGE = class_2378.method_10226(class_7923.field_49658, "damage", class_9331.<Integer>method_57873().method_57881(com.mojang.serialization.Codec.INT).method_57880());

    /** Saves item id, count and the components whose type has a codec. */
    public class_2487 encode() {
        class_2487 nbt = new class_2487();
        nbt.putString("id", class_7923.field_41178.method_10221(method_7909()).toString());
        nbt.method_10569("count", method_7947());
        class_2487 saved = new class_2487();
        components.forEach((type, value) -> {
            if (type.getCodec() != null && !value.equals(item.components.get(type))) saved.method_10566(class_7923.field_49658.method_10221(type).toString(), encodeComponent(type, value));
        });
        if (!saved.getKeys().isEmpty()) nbt.method_10566("components", saved);
        return nbt;
    }

    @SuppressWarnings("unchecked")
    private static <T> class_2520 encodeComponent(class_9331<T> type, Object value) { return type.getCodec().encode((T) value); }

    public static class_1799 fromNbt(class_2487 nbt) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(nbt.getString("id"))), nbt.method_10550("count"));
        class_2487 saved = nbt.getCompound("components");
        for (String key : saved.getKeys()) {
            class_9331<?> type = class_7923.field_49658.method_10223(class_2960.method_60654(key));
            if (type != null && type.getCodec() != null) stack.components.put(type, type.getCodec().decode(saved.get(key)));
        }
        return stack;
    }

    public String toString() { return method_7947() + " " + method_7909(); }
}
