// Stand-in for Minecraft 1.21: Potion (class_1842); a named set of effects.
package net.minecraft;

import java.util.List;

public class class_1842 {
    private final String name;
    private final List<class_1293> effects;

    public class_1842(String name, class_1293... effects) {
        this.name = name;
        this.effects = List.of(effects);
    }

    public class_1842(class_1293... effects) { this(null, effects); }

    public List<class_1293> getEffects() { return effects; }

}
