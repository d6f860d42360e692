/*
 * Defines bottled ingredients that are consumed like any EdibleItemWithContainer, handing back a
 * glass bottle, and that can also be stood in the world as a bottle block. Each instance holds the
 * block it places. Right-clicking a block face places that block in the neighbouring space, on the
 * server only. The four constants pair item settings with blocks from GlassBottleRegister.
 * register() adds them to the item registry and a creative group, and adds the oil bottle to the
 * fuel registry.
 */
package com.norneren.item;

import com.norneren.block.bottleblocks.GlassBottleRegister;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4174;
import net.minecraft.class_5328;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class BottledItem extends EdibleItemWithContainer {
    /**
     * Block placed by useOnBlock; each constant supplies its own.
     */
    private final class_2248 bottleBlock;
    public BottledItem(class_1792.class_1793 settings, class_2248 bottleBlock) {
        // The glass bottle is both the container handed back after drinking and the recipe
        // remainder, and stacks are capped at 16.
        super(class_1802.field_8469, settings.method_7889(16).method_7896(class_1802.field_8469));
        this.bottleBlock = bottleBlock;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // The target is the neighbour of the clicked block on the clicked face, so clicking the
        // top of a block places the bottle in the space above it.
        class_2338 placePos = context.method_8037().method_10093(context.method_8038());
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();

        // Placement only happens on the server; the client side falls through to PASS.
        if (!world.field_9236) {
            // The target must be replaceable in this placement context, and the block below it
            // must have a full solid upward face, so a bottle never stands on air or on a partial
            // top.
            if (world.method_8320(placePos).method_26166(new class_1750(context))&&world.method_8320(placePos.method_10074()).method_26206(world, placePos, class_2350.field_11036)) {
                world.method_8501(placePos, bottleBlock.method_9564());
                world.method_45447(null, placePos, class_3417.field_14843, class_3419.field_15245);
                // Creative players keep the item; others lose one from the stack.
                if (!player.method_7337()) {
                    stack.method_7934(1);
                }
                return class_1269.field_5812;
            }
        }
        return class_1269.field_5811;
    }


    // 油瓶
    public static final class_1792 OIL_BOTTLE = new BottledItem(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.5f).method_19239(new class_1293(class_1294.field_5916, 200, 0), 0.5f).method_19242()), GlassBottleRegister.OIL_BOTTLE_BLOCK);

    // 醋瓶
    public static final class_1792 VINEGAR_BOTTLE = new BottledItem(new class_1792.class_1793(), GlassBottleRegister.VINEGAR_BOTTLE_BLOCK);

    // 纯净水瓶
    public static final class_1792 PURIFIED_WATER_BOTTLE = new BottledItem(new class_1792.class_1793(), GlassBottleRegister.PURIFIED_WATER_BOTTLE_BLOCK) {
        @Override
        public int method_7881(class_1799 stack, class_1309 user) {
            return 40;
        }

        @Override
        public class_1839 method_7853(class_1799 stack) {
            return class_1839.field_8946;
        }

        @Override
        public class_3414 method_21831() {
            return class_3417.field_20613;
        }

        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            class_1799 itemStack = user.method_5998(hand);
            user.method_6122(hand, itemStack);
            return class_5328.method_29282(world, user, hand);
        }

        @Override
        public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
            // Outside creative the count drops by one here, since the stack carries no food
            // component for the parent's eating step to consume.
            if (!((class_1657) user).method_7337()) {
                stack.method_7934(1);
            }
            return super.method_7861(stack, world, user);
        }};

    //枫糖浆
    public static final class_1792 MAPLE_SYRUP_BOTTLE = new BottledItem(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.4f).method_19239(new class_1293(class_1294.field_5904, 200, 0), 1.0f).method_19240().method_19242()), GlassBottleRegister.MAPLE_SYRUP_BOTTLE_BLOCK);

    public static void register() {
        // Maple syrup is registered as maple_syrup, not maple_syrup_bottle, so its models,
        // translation keys and recipes must use that id.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:oil_bottle"), OIL_BOTTLE);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register((itemGroup) -> itemGroup.method_45421(OIL_BOTTLE));
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:vinegar_bottle"), VINEGAR_BOTTLE);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register((itemGroup) -> itemGroup.method_45421(VINEGAR_BOTTLE));
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:purified_water_bottle"), PURIFIED_WATER_BOTTLE);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register((itemGroup) -> itemGroup.method_45421(PURIFIED_WATER_BOTTLE));
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:maple_syrup"), MAPLE_SYRUP_BOTTLE);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register((itemGroup) -> itemGroup.method_45421(MAPLE_SYRUP_BOTTLE));

        // Only the oil bottle burns as fuel, for 5000 ticks, which is 25 items at the standard 200
        // ticks per smelt.
        FuelRegistry.INSTANCE.add(OIL_BOTTLE, 5000);
    }
}
