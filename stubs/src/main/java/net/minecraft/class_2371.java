// Stand-in for Minecraft 1.21: DefaultedList (class_2371); a fixed-size list whose free slots hold a default value.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2371<E> extends java.util.AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    private class_2371(List<E> list, E defaultValue) {
        this.list = list;
        this.defaultValue = defaultValue;
    }

    public static <E> class_2371<E> method_10213(int size, E defaultValue) { // ofSize
        return new class_2371<>(new ArrayList<>(Collections.nCopies(size, defaultValue)), defaultValue);
    }

    public E get(int index) { return list.get(index); }

    /**
     * Null elements are accepted here, where the game's list rejects them.
     */
    public E set(int index, E element) { return list.set(index, element); }

    public int size() { return list.size(); }

    public void clear() { Collections.fill(list, defaultValue); }
}
