package com.norneren.item;

import com.norneren.item.nbt.BarbecueComponent;
import com.norneren.item.nbt.ModDataComponents;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_4174;

/**
 * A barbecue food whose nutrition and saturation are computed for each stack from its
 * BarbecueComponent, which holds a cook stage and salt, chili and oil flags. getComponent falls
 * back to BarbecueComponent.DEFAULT, and getFoodComponent builds a fresh food component on every
 * call, so the eat check, the eating itself and the use time all see the stack's current state.
 * Extra effects roll only at cook stage 3 on the server, and a non-creative eater gets a
 * class_1802.field_8600 item back. Instances come from the nested Builder, which fills in defaults
 * for anything left unset.
 */
public class BarbecueItem extends class_1792{
    public static final String NBT_COOK_TIME = "cookTime";
    public static final String NBT_SALTED = "salted";
    public static final String NBT_CHILI = "chili";
    public static final String NBT_OILED = "oiled";
    /**
     * Only exposed through getMaxCookTime; the Builder sets it to 400 by default.
     */
    protected final int maxCookTime;
    /**
     * Maps each effect template to its chance of being applied. The map is stored by reference, so
     * it is the same object the Builder filled.
     */
    protected final Map<class_1293, Float> effects;
    protected final int baseNutrition;
    protected final float baseSaturation;
    protected final boolean hasGlint;
    protected final int cookingNutritionModifier;
    protected final float saltSaturationModifier;
    protected final float oilSaturationModifier;
    protected final float chiliSaturationModifier;
    public BarbecueItem(class_1792.class_1793 settings, int maxCookTime, Map<class_1293, Float> effects,
            int baseNutrition, float baseSaturation, boolean hasGlint, int cookingNutritionModifier,
            float saltSaturationModifier, float oilSaturationModifier, float chiliSaturationModifier) {
        // The stack size is forced to 64, overriding whatever the settings passed in held.
        super(settings.method_7889(64));
        this.maxCookTime = maxCookTime;
        this.effects = effects;
        this.baseNutrition = baseNutrition;
        this.baseSaturation = baseSaturation;
        this.hasGlint = hasGlint;
        this.cookingNutritionModifier = cookingNutritionModifier;
        this.saltSaturationModifier = saltSaturationModifier;
        this.oilSaturationModifier = oilSaturationModifier;
        this.chiliSaturationModifier = chiliSaturationModifier;
    }
    public static BarbecueComponent getComponent(class_1799 stack) {
        // A stack without the component reads as BarbecueComponent.DEFAULT, so callers never
        // receive null.
        return stack.method_57824(ModDataComponents.BARBECUE)!=null?stack.method_57824(ModDataComponents.BARBECUE):BarbecueComponent.DEFAULT;
    }
    public static void setComponent(class_1799 stack, BarbecueComponent component) {
        stack.method_57379(ModDataComponents.BARBECUE, component);
    }
    /**
     * Nutrition grows linearly with the cook stage. With the defaults of 8 and +1, stage 0 gives 8
     * and stage 3 gives 8 + 1*3 = 11.
     */
    private int getCurrentNutrition(int cookStage) {
        return this.baseNutrition + this.cookingNutritionModifier * cookStage;
    }
    /**
     * Each modifier is added when its flag is true; with defaults 8, 0.5, 0.5 and 4, an
     * unseasoned item gives 8, and a fully seasoned one gives 13.
     */
    private float getCurrentSaturation(boolean salted, boolean chili, boolean oiled) {
        return this.baseSaturation +
                (salted ? this.saltSaturationModifier : 0f) +
                (chili ? this.chiliSaturationModifier : 0f) +
                (oiled ? this.oilSaturationModifier : 0f);
    }
    @Override
    public boolean method_7886(class_1799 stack) {
        return this.hasGlint;
    }
    // FoodComponent与cookStage, salted, chili, oiled有关，因为saturation和nutrition是变的
    private class_4174 getFoodComponent(class_1799 stack) {
        BarbecueComponent itemComponent = BarbecueItem.getComponent(stack);
        int nutrition=this.getCurrentNutrition(itemComponent.cookStage());
        float saturation=this.getCurrentSaturation(itemComponent.salted(), itemComponent.chili(), itemComponent.oiled());
        return new class_4174.class_4175().method_19238(nutrition).method_19237(saturation).method_19242();
    }
    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8950;
    }
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        class_4174 foodComponent = getFoodComponent(itemStack);
        if (foodComponent != null) {
            // Use starts only if the player can currently eat, given the comp_2493 flag of the
            // freshly built component; otherwise the result is a fail and the stack stays
            // untouched.
            if (user.method_7332(foodComponent.comp_2493())) {
                // Setting the active hand begins the eating animation; the item finishes eating
                // later, in method_7861.
                user.method_6019(hand);
                return class_1271.method_22428(itemStack);
            } else {
                return class_1271.method_22431(itemStack);
            }
        } else {
            return class_1271.method_22430(user.method_5998(hand));
        }
    }
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        BarbecueComponent itemComponent = BarbecueItem.getComponent(stack);
        class_4174 food = getFoodComponent(stack);
        // Hunger and saturation are applied using the component computed for this stack, not a
        // fixed one.
        user.method_18866(world, stack, food);
        // The effects are rolled only on the server and only for fully cooked stage 3. At stages 0
        // to 2 the item feeds without any extras.
        if (!world.field_9236&&itemComponent.cookStage()==3) {
            for (Map.Entry<class_1293, Float> entry : this.effects.entrySet()) {
                class_1293 effect = entry.getKey();
                float probability = entry.getValue();
                // Each entry is rolled independently. A probability of 0.3 passes when the roll is
                // below 0.3, and a probability of 1.0 always passes because the roll is below 1.
                if (world.method_8409().method_43057() < probability) {
                    // A copy of the stored template is applied, so entities never share the
                    // instance held in effects.
                    user.method_6092(new class_1293(effect));
                }
            }
        }
        // Any eater that is not a player, and any player with the creative flag field_7477, gets
        // nothing back; the same stack is returned in every case.
        if (user instanceof class_1657 player && !player.method_31549().field_7477) {
            player.method_31548().method_7398(new class_1799(class_1802.field_8600));
        }
        return stack;
    }
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        BarbecueComponent itemComponent = BarbecueItem.getComponent(stack);
        // The cook stage is passed as an argument to the translation key. Flag lines follow in the
        // order chili, salted, oiled, and only for the flags that are set.
        tooltip.add(class_2561.method_43469("tooltip.food-in-wild.barbecue_cookstage",itemComponent.cookStage()).method_27692(class_124.field_1080));
        if(itemComponent.chili())tooltip.add(class_2561.method_43471("tooltip.food-in-wild.barbecue_chili").method_27692(class_124.field_1080));
        if(itemComponent.salted())tooltip.add(class_2561.method_43471("tooltip.food-in-wild.barbecue_salted").method_27692(class_124.field_1080));
        if(itemComponent.oiled())tooltip.add(class_2561.method_43471("tooltip.food-in-wild.barbecue_oiled").method_27692(class_124.field_1080));
    }
    @Override
    public int method_7881(class_1799 stack,class_1309 user) {
        class_4174 foodComponent = getFoodComponent(stack);
        // The eating time comes from the component built for this stack, so it follows its current
        // nutrition and saturation.
        return foodComponent.method_58399();
    }
    public int getMaxCookTime() {
        return this.maxCookTime;
    }
    public int getBaseNutrition() {
        return this.baseNutrition;
    }
    public float getBaseSaturation() {
        return this.baseSaturation;
    }
    /**
     * A fluent builder whose defaults are a cook time of 400, base nutrition 8 rising by 1 per
     * cook stage, base saturation 8, and no glint.
     */
    public static class Builder {
        private int maxCookTime = 400;
        private Map<class_1293, Float> effectsMap = new HashMap<>();
        private int baseNutrition = 8;
        private float baseSaturation = 8.0f;
        private int cookingNutritionModifier = 1;
        private float saltSaturationModifier = 0.5f;
        private float chiliSaturationModifier = 0.5f;
        private float oilSaturationModifier = 4.0f;
        private boolean hasGlint = false;
        public Builder() {

        }
        public Builder maxCookTime(int maxCookTime) {
            this.maxCookTime = maxCookTime;
            return this;
        }
        public Builder baseNutrition(int baseNutrition) {
            this.baseNutrition = baseNutrition;
            return this;
        }
        public Builder baseSaturation(float baseSaturation) {
            this.baseSaturation = baseSaturation;
            return this;
        }
        public Builder cookingNutritionModifier(int cookingNutritionModifier) {
            this.cookingNutritionModifier = cookingNutritionModifier;
            return this;
        }
        public Builder saltSaturationModifier(float saltSaturationModifier) {
            this.saltSaturationModifier = saltSaturationModifier;
            return this;
        }
        public Builder chiliSaturationModifier(float chiliSaturationModifier) {
            this.chiliSaturationModifier = chiliSaturationModifier;
            return this;
        }
        public Builder oilSaturationModifier(float oilSaturationModifier) {
            this.oilSaturationModifier = oilSaturationModifier;
            return this;
        }
        /**
         * There is no way to turn glint off again; calling this sets it permanently for every item
         * built afterwards.
         */
        public Builder hasGlint() {
            this.hasGlint=true;
            return this;
        }
        /**
         * The effects go into a HashMap, so adding a key equal to an existing one replaces its
         * probability instead of adding a second roll.
         */
        public Builder StatusEffect(class_1293 effect,float probability) {
            this.effectsMap.put(effect,probability);
            return this;
        }
        public BarbecueItem build() {
            // Every call passes the same effectsMap instance, so items built from one Builder
            // share it, and later StatusEffect calls on that builder change the effects of items
            // already built.
            return new BarbecueItem(new class_1792.class_1793(),maxCookTime,effectsMap,baseNutrition,baseSaturation,hasGlint,cookingNutritionModifier,saltSaturationModifier,oilSaturationModifier,chiliSaturationModifier);
        }
    }
}
