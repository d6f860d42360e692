// Stand-in for Minecraft 1.21: Property (class_2769); a named state property and the values it takes.
package net.minecraft;

import java.util.List;

/**
 * Equal only when the same object; the game compares name and type.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;
    private final List<T> values;

    protected class_2769(String name, Class<T> type, List<T> values) {
        this.name = name;
        this.type = type;
        this.values = List.copyOf(values);
    }

    public String getName() { return name; }

    public Class<T> getType() { return type; }

    public List<T> getValues() { return values; }

    public String toString() { return name; }
}
