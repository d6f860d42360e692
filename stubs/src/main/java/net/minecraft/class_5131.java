// Stand-in for Minecraft 1.21: AttributeContainer (class_5131); an entity's attribute instances.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5131 {
    private final Map<class_6880<class_1320>, class_1324> instances = new HashMap<>();

    public class_1324 method_45329(class_6880<class_1320> attribute) { // getCustomInstance
        return instances.computeIfAbsent(attribute, a -> new class_1324(a.comp_349().defaultValue()));
    }
}
