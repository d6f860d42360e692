/*
 * Raises max health while the effect is active and heals the entity once by the same amount.
 * method_5555 adds a HEALTHBONUS_ID modifier of 2 to the power of (amplifier + 2) and records that
 * amount in PENDING_HEAL. The next method_5572 for the entity finds the entry through its own
 * attribute, removes it and heals by it. The heal therefore depends on method_5555 running before
 * method_5572 for the same attribute instance. method_5562 removes the modifier by id when the
 * effect ends.
 */
package com.norneren.effect;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;

public class HealthBonusEffect extends class_1291 {
    private static final class_2960 HEALTHBONUS_ID = class_2960.method_60654("food-in-wild:health_bonus");
    public HealthBonusEffect() {
        super(class_4081.field_18271, 0xFFB6C1);
    }
    /**
     * The heal still owed to each entity, keyed by its max health attribute: set in method_5555
     * and spent once in method_5572.
     */
    private static final Map<class_1324, Double> PENDING_HEAL = new WeakHashMap<>();
    @Override
    public void method_5555(class_5131 attributeContainer, int amplifier) {
        class_1324 maxHealthAttr = attributeContainer.method_45329(class_5134.field_23716);
        // Amplifier 0 gives 4 extra max health, 1 gives 8 and 2 gives 16.
        double delta = Math.pow(2.0,amplifier+2.0);
        class_1322 modifier = new class_1322(
                HEALTHBONUS_ID,
                delta,
                class_1322.class_1323.field_6328
        );
        maxHealthAttr.method_26837(modifier);
        // A second method_5555 before the next tick overwrites the owed amount rather than adding
        // to it.
        PENDING_HEAL.put(maxHealthAttr, delta);
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        // Heals by the entity's own bonus once after the effect is applied; the owed heal is then
        // gone.
        Double delta = PENDING_HEAL.remove(entity.method_5996(class_5134.field_23716));
        // A missing entry, either already spent or never set, gives null and skips the heal.
        if(delta != null && delta != 0.0){
            // Health is set to current plus delta; at amplifier 0, 20 becomes 24, which fits under
            // the raised cap of 24.
            entity.method_6033((float)(entity.method_6032() + delta));
        }
        return true;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Runs every tick, so the owed heal is spent on the first tick after the effect is
        // applied.
        return true;
    }
    @Override
    public void method_5562(class_5131 attributeContainer) {
        class_1324 maxHealthAttr = attributeContainer.method_45329(class_5134.field_23716);
        if (maxHealthAttr != null && maxHealthAttr.method_6199(HEALTHBONUS_ID) != null) {
            maxHealthAttr.method_6200(HEALTHBONUS_ID);
        }

    }
}
