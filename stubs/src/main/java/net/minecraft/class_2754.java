// Stand-in for Minecraft 1.21: EnumProperty (class_2754).
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    protected class_2754(String name, Class<T> type, List<T> values) { super(name, type, values); }

    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) { // of
        return new class_2754<>(name, type, Arrays.asList(type.getEnumConstants()));
    }
}
