// Stand-in for Minecraft 1.21: AreaEffectCloudEntity (class_1295); a lingering cloud that gives its effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1295 extends class_1297 {
    private float radius = 3.0F;
    private int duration = 600;
    private class_1309 owner;
    private final List<class_1293> effects = new ArrayList<>();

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
}
