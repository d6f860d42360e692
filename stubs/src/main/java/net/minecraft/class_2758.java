// Stand-in for Minecraft 1.21: IntProperty (class_2758); the whole numbers from min to max.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2758 extends class_2769<Integer> {
    private class_2758(String name, List<Integer> values) { super(name, Integer.class, values); }

    /**
     * Unlike the game, a bad range is not rejected; min above max gives no values.
     */
    public static class_2758 method_11867(String name, int min, int max) { // of
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++) values.add(i);
        return new class_2758(name, values);
    }
}
