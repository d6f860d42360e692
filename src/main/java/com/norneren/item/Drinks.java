/*
 * An edible item with a container that uses the drink animation and sound instead of the eating
 * ones, passing its container and settings straight to EdibleItemWithContainer.
 */
package com.norneren.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public class Drinks extends EdibleItemWithContainer {
    public Drinks(class_1792 container, class_1792.class_1793 settings) {
        super(container,settings);
    }
    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }
    @Override
    public class_3414 method_21831() {
        return class_3417.field_20613;
    }
}
