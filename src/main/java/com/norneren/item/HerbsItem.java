/*
 * Defines herb foods eaten from a bowl, each tied to one status effect that is either granted
 * through the food component or removed after eating. A HerbsEffectModifier bundles the effect,
 * its mode, duration, amplifier and chance. The constructor turns it into a food component, and
 * finishUsing handles the removal mode on the server. Each herb also shows one coloured tooltip
 * line from its translation key. RegisterHerbs adds all eight constants to the item registry and
 * to one creative group.
 */
package com.norneren.item;

import com.norneren.effect.ModEffects;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4174;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class HerbsItem extends EdibleItemWithContainer {
    /**
     * Read both when the food component is built and again in finishUsing.
     */
    private final HerbsEffectModifier effectmodifier;
    private final int nutrition;
    private final float saturation;
    private final int maxcount;
    private final String tooltipkey;

    /**
     * ADD is read by createFoodComponent and REMOVE by finishUsing.
     */
    public enum EffectModifier {
        ADD,      // 添加效果
        REMOVE,    // 消除效果
        RESISTANT // 抵抗效果
    }

    public static class HerbsEffectModifier {
        private final class_6880<class_1291> effect;
        private final EffectModifier modifier;
        private final int duration;
        private final int amplifier;
        private final float chance;

        /**
         * Duration is in ticks, and chance is the probability from 0 to 1 that an ADD effect is
         * applied on eating; REMOVE uses only the effect.
         */
        public HerbsEffectModifier(class_6880<class_1291> effect, EffectModifier modifier, int duration, int amplifier, float chance){
            this.effect = effect;
            this.modifier = modifier;
            this.duration = duration;
            this.amplifier = amplifier;
            this.chance = chance;
        }
        public HerbsEffectModifier(class_6880<class_1291> effect, EffectModifier modifier){
            // Defaults are 600 ticks (30 seconds), amplifier 0 (level I) and a certain chance.
            this(effect, modifier, 600, 0, 1.0f);
        }
    }

    public HerbsItem(class_1792.class_1793 settings, HerbsEffectModifier effectmodifier, int nutrition, float saturation, int maxcount, String tooltipkey){
        // The bowl is the container handed back, the food component is built before super so the
        // settings carry it, and maxcount caps the stack size.
        super(class_1802.field_8428, settings.method_19265(createFoodComponent(effectmodifier,nutrition, saturation)).method_7889(maxcount));
        this.effectmodifier = effectmodifier;
        this.nutrition = nutrition;
        this.saturation = saturation;
        this.maxcount = maxcount;
        this.tooltipkey = tooltipkey;
    }
    public HerbsItem(HerbsEffectModifier effectModifier, String tooltipkey){
        // A default herb has nutrition 4, saturation 0.6 and stacks of 16.
        this(new class_1792.class_1793(),effectModifier,4,0.6f ,16,tooltipkey);
    }

    private static class_4174 createFoodComponent(HerbsEffectModifier effectmodifier,int nutrition, float saturation) {
        // Every herb is a quick snack and can be eaten at full hunger, so a cure can be taken at
        // any time.
        class_4174.class_4175 builder = new class_4174.class_4175()
                .method_19238(nutrition)
                .method_19237(saturation).method_19241().method_19240();
        // Only ADD attaches the effect; for REMOVE the food itself grants nothing.
        if (effectmodifier.modifier == EffectModifier.ADD) {
            builder.method_19239(new class_1293(effectmodifier.effect, effectmodifier.duration, effectmodifier.amplifier), effectmodifier.chance);
        }
        return builder.method_19242();
    }


    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Adds a single translated line, coloured with a fixed RGB value given as a decimal int.
        tooltip.add(class_2561.method_43471(tooltipkey).method_10862(class_2583.field_24360.method_36139(3050327)));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The parent call hands back the bowl before any effect is removed.
        super.method_7861(stack, world, user);
        // Removal runs only on the server and only when the user has the effect; for example,
        // ROSE_HERB clears its effect only if it is active.
        if (world instanceof class_3218&&effectmodifier.modifier == EffectModifier.REMOVE&&user.method_6059(effectmodifier.effect)) {
            user.method_6016(effectmodifier.effect);
        }
        return stack;
    }

    /**
     * Rose, pitcher, dandelion, bright and multiflower clear an effect; torchflower, cherry and
     * lily flower tea grant one for 600 ticks.
     */
    public static final class_1792 ROSE_HERB = new HerbsItem(new HerbsEffectModifier(class_1294.field_5920,EffectModifier.REMOVE),"tooltip.food-in-wild.rose_herb");

    public static final class_1792 PITCHER_HERB = new HerbsItem(new HerbsEffectModifier(class_1294.field_5901,EffectModifier.REMOVE),"tooltip.food-in-wild.pitcher_herb");

    public static final class_1792 DANDELION_HERB = new HerbsItem(new HerbsEffectModifier(class_1294.field_5899,EffectModifier.REMOVE),"tooltip.food-in-wild.dandelion_herb");

    public static final class_1792 TORCHFLOWER_HERB = new HerbsItem(new HerbsEffectModifier(ModEffects.AMBASSADOR_OF_NATURE,EffectModifier.ADD),"tooltip.food-in-wild.torchflower_herb");

    public static final class_1792 CHERRY_HERB = new HerbsItem(new HerbsEffectModifier(ModEffects.FRIEND_OF_ANIMALS,EffectModifier.ADD),"tooltip.food-in-wild.cherry_herb");

    public static final class_1792 BRIGHT_HERB = new HerbsItem(new HerbsEffectModifier(class_1294.field_38092, EffectModifier.REMOVE),"tooltip.food-in-wild.bright_herb");

    /**
     * The tooltip key ends in multiflower_herb, while the item is registered as multiflower_soup.
     */
    public static final class_1792 MULTIFLOWER_SOUP = new HerbsItem(new HerbsEffectModifier(ModEffects.CORRUPTION,EffectModifier.REMOVE),"tooltip.food-in-wild.multiflower_herb");

    public static final class_1792 LILY_FLOWER_TEA = new HerbsItem(new HerbsEffectModifier(class_1294.field_5918,EffectModifier.ADD),"tooltip.food-in-wild.lily_flower_tea");



    /**
     * Must run once during initialisation; each herb gets an id and its own group listener.
     */
    public static void RegisterHerbs(){
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:rose_herb"), ROSE_HERB);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> itemGroup.method_45421(ROSE_HERB));

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:pitcher_herb"), PITCHER_HERB);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> itemGroup.method_45421(PITCHER_HERB));

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:dandelion_herb"), DANDELION_HERB);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> itemGroup.method_45421(DANDELION_HERB));

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:torchflower_herb"), TORCHFLOWER_HERB);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> itemGroup.method_45421(TORCHFLOWER_HERB));

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:cherry_herb"), CHERRY_HERB);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> itemGroup.method_45421(CHERRY_HERB));

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:bright_herb"), BRIGHT_HERB);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> itemGroup.method_45421(BRIGHT_HERB));

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:multiflower_soup"), MULTIFLOWER_SOUP);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> itemGroup.method_45421(MULTIFLOWER_SOUP));

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:lily_flower_tea"), LILY_FLOWER_TEA);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> itemGroup.method_45421(LILY_FLOWER_TEA));
    }
}
