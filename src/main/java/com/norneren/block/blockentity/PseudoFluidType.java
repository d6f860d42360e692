/*
 * Keeps a shared static list of fluid-like contents, each pairing an id with the item that holds
 * it. register adds four entries. The lookups by item or by id string scan the list in order and
 * return the first match or null, so they find nothing before register has run. A second register
 * call adds duplicates that the lookups never reach.
 */
package com.norneren.block.blockentity;

import com.norneren.item.BottledItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;

public class PseudoFluidType {
    protected final static List<PseudoFluidType> fluidTypes = new ArrayList<>();

    public final class_2960 id;
    public final class_1792 item;

    public PseudoFluidType(class_2960 id, class_1792 item) {
        this.id = id;
        this.item = item;
    }

    public class_2960 getTextureID() {
        // Uses only the id's path under a fixed namespace, so food-in-wild:oil maps to
        // textures/block/oil.png.
        return class_2960.method_60655("food-in-wild", "textures/block/" + id.method_12832() + ".png");
    }


    public class_1792 getItem() {
        return item;
    }

    public static PseudoFluidType getFromItem(class_1792 item) {
        for (PseudoFluidType type : fluidTypes) {
            if(type.getItem() == item) {
                return type;
            }
        }
        return null;
    }

    /**
     * Compares against the full namespace:path form, such as "food-in-wild:honey".
     */
    public static PseudoFluidType getFromID(String id) {
        for (PseudoFluidType type : fluidTypes) {
            if(type.id.toString().equals(id)) {
                return type;
            }
        }
        return null;
    }

    public static void register() {
        fluidTypes.add(new PseudoFluidType(class_2960.method_60654("food-in-wild:oil"), BottledItem.OIL_BOTTLE));
        fluidTypes.add(new PseudoFluidType(class_2960.method_60654("food-in-wild:honey"), class_1802.field_20417));
        fluidTypes.add(new PseudoFluidType(class_2960.method_60654("food-in-wild:vinegar"), BottledItem.VINEGAR_BOTTLE));
        fluidTypes.add(new PseudoFluidType(class_2960.method_60654("food-in-wild:purified_water"), BottledItem.PURIFIED_WATER_BOTTLE));
    }
}
