// Stand-in for Minecraft 1.21: AreaEffectCloudEntity (class_1295); a lingering cloud that gives its effects to the
// living entities within its radius, once each, until its time is up.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1295 extends class_1297 {
    private float radius = 3.0F;
    private int duration = 600;
    private class_1309 owner;
    private final List<class_1293> effects = new ArrayList<>();
    private final Set<class_1309> affected = new HashSet<>();

    public class_1295(class_1937 world, double x, double y, double z) {
        super(class_1299.AREA_EFFECT_CLOUD, world);
        setPosition(x, y, z);
    }

    public void method_5603(float radius) { this.radius = radius; } // setRadius
    public void method_5604(int duration) { this.duration = duration; } // setDuration
    public void method_5607(class_1309 owner) { this.owner = owner; } // setOwner
    public void method_5610(class_1293 effect) { effects.add(effect); } // addEffect

    public float getRadius() { return radius; }
    public int getDuration() { return duration; }
    public class_1309 getOwner() { return owner; }
    public List<class_1293> getEffects() { return effects; }

    public void method_5773() { // tick
        if (duration-- <= 0) { discard(); return; }
        class_238 box = new class_238(method_23317() - radius, method_23318() - radius, method_23321() - radius, method_23317() + radius, method_23318() + radius, method_23321() + radius);
        for (class_1309 entity : method_37908().method_8390(class_1309.class, box, e -> e.method_5649(method_23317(), e.method_23318(), method_23321()) <= radius * radius)) {
            // Each entity gets the effects only once in the cloud's life, unlike Minecraft, which
            // hits it again after a reapplication delay, waits before starting and shrinks the
            // radius over time.
            if (affected.add(entity)) for (class_1293 effect : effects) entity.method_37222(new class_1293(effect), this);
        }
    }
}
