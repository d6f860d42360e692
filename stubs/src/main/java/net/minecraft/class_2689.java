// Stand-in for Minecraft 1.21: StateManager (class_2689); every state of an owner, one per combination of its properties.
package net.minecraft;

import java.util.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;

public class class_2689<O, S extends class_2688<O, S>> {
    public interface Factory<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> values);
    }

    private final ImmutableList<S> states;

    private class_2689(O owner, List<class_2769<?>> properties, Factory<O, S> factory) {
        List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new HashMap<>());
        // Properties keep the order in which they were added, while the game sorts them by name,
        // so the order of the states list can differ; state 0 still takes each property's first
        // value.
        for (class_2769<?> property : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> partial : combinations) {
                for (Comparable<?> value : property.getValues()) {
                    Map<class_2769<?>, Comparable<?>> map = new HashMap<>(partial);
                    map.put(property, value);
                    next.add(map);
                }
            }
            combinations = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> byValues = new HashMap<>();
        ImmutableList.Builder<S> list = ImmutableList.builder();
        for (Map<class_2769<?>, Comparable<?>> values : combinations) {
            S state = factory.create(owner, Collections.unmodifiableMap(values));
            state.siblings = byValues;
            byValues.put(values, state);
            list.add(state);
        }
        this.states = list.build();
    }

    public ImmutableList<S> method_11662() { return states; } // getStates

    public S method_11664() { return states.get(0); } // getDefaultState

    public static class class_2690<O, S extends class_2688<O, S>> { // Builder
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) { this.owner = owner; }

        public class_2689.class_2690<O, S> method_11667(class_2769<?>... added) { // add
            // Names are not validated and duplicates are not rejected, as the game rejects them. A
            // property added twice here gives repeated states.
            properties.addAll(Arrays.asList(added));
            return this;
        }

        public class_2689<O, S> build(Factory<O, S> factory) { return new class_2689<>(owner, properties, factory); }
    }
}
