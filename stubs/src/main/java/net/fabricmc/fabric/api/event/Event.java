// Stand-in for Fabric API's Event: keeps the registered listeners in order and hands them out.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /** The stand-in host calls each listener itself, in the order they registered. */
    public List<T> listeners() {
        return listeners;
    }
}
