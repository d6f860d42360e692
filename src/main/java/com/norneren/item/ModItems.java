/*
 * Creates the mod's core items as static constants. In registerAllItems it puts each one under a
 * "food-in-wild:" id in the item registry and adds it to a creative tab through Fabric item-group
 * listeners. Most constants are plain items with food data from the vanilla food builder, or items
 * built around a mod block or crop. Bowl dishes and drinks use the mod's EdibleItemWithContainer
 * and Drinks types, each given a vanilla item and a stack limit of 16. All items are built when
 * the class first loads, before registerAllItems runs; after its own items it calls the other item
 * classes' registration in a fixed order.
 */
package com.norneren.item;

import com.norneren.block.ModBlocks;
import com.norneren.block.crops.ModCrops;
import com.norneren.effect.ModEffects;
import com.norneren.item.nbt.ModDataComponents;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_4174;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Every member is static and there is no instance state. Fields are built in declaration order
 * during class initialization, and reading fields of ModBlocks, ModCrops or ModEffects here also
 * initializes those classes first.
 */
public class ModItems {

    //工具
    public static final class_1792 PESTLE = new Pestle(new class_1792.class_1793());

    //原材料

    public static final class_1792 GINSENG = new Ginseng(new class_1792.class_1793());
    //薄荷
    public static final class_1792 MINT = new Mint(new class_1792.class_1793());
    //薄荷糖
    public static final class_1792 MINT_CANDY = new MintCandy(new class_1792.class_1793());
    //芦荟叶
    public static final class_1792 ALOES_LEAVES = new AloesLeavesItem(new class_1792.class_1793());
    //辣椒喷雾
    public static final class_1792 CHILI_PEPPER_SPRAY = new ChiliPepperSpray(new class_1792.class_1793());
    //蓝莓
    public static final class_1792 BLUEBERRY = new class_1798(ModBlocks.BLUEBERRY, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.4f).method_19239(new class_1293(class_1294.field_5925, 100, 0), 0.8f).method_19242()));
    //卷心菜种子
    public static final class_1792 CABBAGE_SEED = new class_1798(ModCrops.CABBAGE_BLOCK, new class_1792.class_1793());
    //卷心菜叶
    public static final class_1792 CABBAGE_LEAVE = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.4f).method_19242()));
    /**
     * The food builder chain sets, in order, the hunger restored, a saturation modifier and an
     * effect instance with its chance. Saturation is derived as nutrition × modifier × 2, so 2 ×
     * 0.4 × 2 = 1.6 here. The effect lasts 400 ticks, which is 20 seconds at 20 ticks per second.
     * Amplifier 0 means level I, and chance 1f applies it every time the item is eaten.
     */
    public static final class_1792 SPICY_CABBAGE = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.4f).method_19239(new class_1293(ModEffects.APPETITE_BOOST, 400, 0), 1f).method_19242()));
    //大米
    public static final class_1792 RICE = new class_1798(ModCrops.RICE_BLOCK, new class_1792.class_1793());
    //枸杞
    public static final class_1792 WOLFBERRY = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.2f).method_19239(new class_1293(class_1294.field_5910, 100, 0), 0.8f).method_19242()));
    //腌制生姜
    public static final class_1792 PICKLED_GINGER = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(1f).method_19239(new class_1293(ModEffects.WARMTH, 9600, 0), 1f).method_19240().method_19242()));

    //烧烤食物
    //吐司
    public static final class_1792 TOAST = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(5f).method_19241().method_19242()));
    //甜浆果吐司
    public static final class_1792 SWEET_BERRIES_JAM = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.2f).method_19241().method_19242()));
    /**
     * method_19241 makes the toast foods quicker to eat. The toast's saturation works out to 3 × 6
     * × 2 = 36, against 1 × 0.2 × 2 = 0.4 for the jam alone.
     */
    public static final class_1792 SWEET_BERRIES_JAM_TOAST = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(3).method_19237(6f).method_19241().method_19242()));
    //蓝莓果酱吐司
    public static final class_1792 BLUEBERRY_JAM = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.2f).method_19241().method_19239(new class_1293(class_1294.field_5925, 100, 0), 0.8f).method_19242()));
    /**
     * Compared with the jam line above, the toast raises the same effect from 100 ticks (5 s) at a
     * 0.8 chance to 600 ticks (30 s) at a 1f chance. The order of method_19241 and method_19239 in
     * the chain does not change the result, because each sets separate builder data.
     */
    public static final class_1792 BLUEBERRY_JAM_TOAST = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(3).method_19237(6f).method_19241().method_19239(new class_1293(class_1294.field_5925, 600, 0), 1f).method_19242()));
    //芝士吐司
    public static final class_1792 CHEESE_TOAST = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(5).method_19237(6f).method_19241().method_19242()));
    //荧光浆果果酱吐司
    public static final class_1792 GLOW_BERRIES_JAM = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.2f).method_19241().method_19242()));
    /**
     * The effect here lasts 300 ticks, which is 15 seconds, and is always applied.
     */
    public static final class_1792 GLOW_BERRIES_JAM_TOAST = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(3).method_19237(6f).method_19241().method_19239(new class_1293(class_1294.field_5912, 300, 0), 1f).method_19242()));
    //三明治
    public static final class_1792 SANDWICH = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(12).method_19237(12.8f).method_19242()));

    //米饭
    public static final class_1792 COOKED_RICE = new EdibleItemWithContainer(class_1802.field_8428, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(5).method_19237(6f).method_19242()).method_7889(16));

    //饭
    //南瓜饭
    public static final class_1792 PUMPKIN_RICE = new EdibleItemWithContainer(class_1802.field_8428, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(8).method_19237(8f).method_19242()).method_7889(16));
    //我的炒饭
    public static final class_1792 FRIED_RICE = new EdibleItemWithContainer(class_1802.field_8428, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(10).method_19237(8f).method_19242()).method_7889(16));

    //汤
    public static final class_1792 FISH_SOUP = new EdibleItemWithContainer(class_1802.field_8428, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(10).method_19237(8f).method_19239(new class_1293(class_1294.field_5900, 300, 0), 1f).method_19242()).method_7889(16));
    /**
     * method_7889 is chained on the settings after the food data and caps stacks at 16. The bowl
     * dishes all pass the same vanilla item as the first constructor argument. CHICKEN_SOUP's
     * effect runs 3600 ticks, which is 3 minutes.
     */
    public static final class_1792 CHICKEN_SOUP = new EdibleItemWithContainer(class_1802.field_8428, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(8).method_19237(8f).method_19239(new class_1293(ModEffects.HEALTH_BONUS, 3600, 0), 1f).method_19242()).method_7889(16));

    //饮料
    //参茶
    public static final class_1792 GINSENG_TEA = new Drinks(class_1802.field_8469, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.5f).method_19239(new class_1293(ModEffects.HEALTH_BONUS, 9600, 1), 1f).method_19240().method_19242()).method_7889(16));
    /**
     * Two method_19239 calls add two separate effect entries, each rolled against its own 1F
     * chance, and both last 600 ticks (30 s). Ginseng tea above uses amplifier 1, which is level
     * II, where every other effect in this class uses level I.
     */
    public static final class_1792 WOLFBERRY_TEA = new Drinks(class_1802.field_8469, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.5f).method_19239(new class_1293(class_1294.field_5910, 600, 0), 1F).method_19239(new class_1293(class_1294.field_5917, 600, 0), 1F).method_19240().method_19242()).method_7889(16));
    /**
     * method_19240 lets this drink be consumed at full hunger, as with the other teas. 14400 ticks
     * is 12 minutes.
     */
    public static final class_1792 MINT_TEA = new Drinks(class_1802.field_8469, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.5f).method_19239(new class_1293(ModEffects.COOL, 14400, 0), 1f).method_19240().method_19242()).method_7889(16));
    /**
     * This tea restores 2 hunger and gives a 3600-tick (3 minute) effect.
     */
    public static final class_1792 MAPLE_TEA = new Drinks(class_1802.field_8469, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.5f).method_19239(new class_1293(class_1294.field_5917, 3600, 0), 1f).method_19240().method_19242()).method_7889(16));
    /**
     * This has the same 12-minute length as mint tea, but uses the WARMTH effect.
     */
    public static final class_1792 GINGER_TEA = new Drinks(class_1802.field_8469, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.5f).method_19239(new class_1293(ModEffects.WARMTH, 14400, 0), 1f).method_19240().method_19242()).method_7889(16));
    /**
     * The juice's effect lasts 2400 ticks, which is 2 minutes, the same effect and length as
     * ALOES_PORRIDGE below.
     */
    public static final class_1792 ALOES_JUICE = new Drinks(class_1802.field_8469, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.5f).method_19239(new class_1293(class_1294.field_5918, 2400, 0), 1f).method_19240().method_19242()).method_7889(16));

    //甜品
    //芦荟红糖粥
    public static final class_1792 ALOES_PORRIDGE = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(5).method_19237(6f).method_19239(new class_1293(class_1294.field_5918, 2400, 0), 1f).method_19242()));
    //枫糖浆松饼
    public static final class_1792 MAPLE_SYRUP_MUFFIN = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(6).method_19237(6f).method_19242()));

    /**
     * Has to run while the item registry still accepts new entries, and only once. A second call
     * would try to bind the same ids again. method_10226 takes the id as a "namespace:path"
     * string, and every id must be unique in the item registry.
     */
    public static void registerAllItems(){

        //工具
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:pestle", PESTLE);

        //原材料
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:ginseng", GINSENG);
        // Registration order here has no effect on tab order, which comes only from the listeners
        // below.
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:mint", MINT);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:mint_candy", MINT_CANDY);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:aloes_leaves", ALOES_LEAVES);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:chili_pepper_spray", CHILI_PEPPER_SPRAY);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:blueberry", BLUEBERRY);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:cabbage_seed", CABBAGE_SEED);
        // The id string, not the field name, is what data files and saved worlds refer to.
        // Renaming this string detaches existing recipes, models and stored stacks.
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:cabbage_leave", CABBAGE_LEAVE);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:rice", RICE);
        // PICKLED_GINGER, declared with the raw materials, is registered further down among the
        // drinks.
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:wolfberry", WOLFBERRY);

        //烧烤食物
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:toast", TOAST);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:sweet_berries_jam", SWEET_BERRIES_JAM);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:sweet_berries_jam_toast", SWEET_BERRIES_JAM_TOAST);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:blueberry_jam", BLUEBERRY_JAM);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:blueberry_jam_toast", BLUEBERRY_JAM_TOAST);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:cheese_toast", CHEESE_TOAST);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:glow_berries_jam", GLOW_BERRIES_JAM);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:glow_berries_jam_toast", GLOW_BERRIES_JAM_TOAST);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:sandwich", SANDWICH);

        //米饭
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:cooked_rice", COOKED_RICE);

        //饭
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:pumpkin_rice", PUMPKIN_RICE);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:fried_rice", FRIED_RICE);

        //汤
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:fish_soup", FISH_SOUP);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:chicken_soup", CHICKEN_SOUP);

        //饮料
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:wolfberry_tea", WOLFBERRY_TEA);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:ginseng_tea", GINSENG_TEA);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:mint_tea", MINT_TEA);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:ginger_tea", GINGER_TEA);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:maple_tea", MAPLE_TEA);
        // This is a plain food, not a Drinks item, even though it sits in the drinks block.
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:pickled_ginger", PICKLED_GINGER);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:aloes_juice", ALOES_JUICE);

        //甜品
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:aloes_porridge", ALOES_PORRIDGE);
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:maple_syrup_muffin", MAPLE_SYRUP_MUFFIN);

        // SPICY_CABBAGE is registered last here, but its tab listener is added right after cabbage
        // leaves.
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:spicy_cabbage", SPICY_CABBAGE);


        //分配物品到对应物品栏

        //工具
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register((itemGroup) -> {
            // PESTLE is the only item this class sends to tab field_41060.
            itemGroup.method_45421(PESTLE);
        });

        //原材料
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register((itemGroup) -> {
            // Each item gets its own listener, even when several share a tab. Within one tab,
            // entries are appended in the order the listeners were registered, so GINSENG comes
            // before MINT in field_40743.
            itemGroup.method_45421(GINSENG);
        });
        // This is a second listener on the same tab, not a replacement for the one above.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register((itemGroup) -> {
            itemGroup.method_45421(MINT);
        });
        // MINT_CANDY and ALOES_LEAVES go to field_41061, which receives most of this class's
        // items.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(MINT_CANDY);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(ALOES_LEAVES);
        });
        // CHILI_PEPPER_SPRAY is the only item this class sends to field_40202.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((itemGroup) -> {
            itemGroup.method_45421(CHILI_PEPPER_SPRAY);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(BLUEBERRY);
        });
        // CABBAGE_SEED and RICE join GINSENG and MINT in field_40743; the other raw materials go
        // to field_41061.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register((itemGroup) -> {
            itemGroup.method_45421(CABBAGE_SEED);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(CABBAGE_LEAVE);
        });
        // Placing this listener here puts SPICY_CABBAGE directly after CABBAGE_LEAVE in the tab,
        // even though it is registered last.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(SPICY_CABBAGE);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register((itemGroup) -> {
            itemGroup.method_45421(RICE);
        });
        // WOLFBERRY and PICKLED_GINGER close out the raw-material group in field_41061, before the
        // toast entries.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(WOLFBERRY);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            // PICKLED_GINGER is added with the raw materials here, unlike its place among the
            // drinks in the registration list.
            itemGroup.method_45421(PICKLED_GINGER);
        });

        //烧烤食物
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            // The toast and jam listeners follow in the same order as their field declarations.
            itemGroup.method_45421(TOAST);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(SWEET_BERRIES_JAM);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(SWEET_BERRIES_JAM_TOAST);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(BLUEBERRY_JAM);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(BLUEBERRY_JAM_TOAST);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(CHEESE_TOAST);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(GLOW_BERRIES_JAM);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(GLOW_BERRIES_JAM_TOAST);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            // SANDWICH is the last of the toast group, with 12 hunger and the largest saturation
            // modifier in this class.
            itemGroup.method_45421(SANDWICH);
        });

        // MAPLE_SYRUP_MUFFIN is declared with the desserts, but its listener sits after the
        // toasts, so it appears there in the tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(MAPLE_SYRUP_MUFFIN);
        });

        //米饭
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            // From here the bowl dishes follow, starting with COOKED_RICE.
            itemGroup.method_45421(COOKED_RICE);
        });

        //饭
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(PUMPKIN_RICE);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(FRIED_RICE);
        });

        //甜品
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            // ALOES_PORRIDGE is added before the soups, so the dessert comes between the rice
            // dishes and FISH_SOUP.
            itemGroup.method_45421(ALOES_PORRIDGE);
        });

        //汤
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            // Only FISH_SOUP is added at this point; CHICKEN_SOUP's listener comes after the
            // drinks.
            itemGroup.method_45421(FISH_SOUP);
        });

        //饮料
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            // The drink listeners use the registration order above, so WOLFBERRY_TEA leads.
            itemGroup.method_45421(WOLFBERRY_TEA);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(GINSENG_TEA);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(MINT_TEA);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(GINGER_TEA);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(MAPLE_TEA);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(ALOES_JUICE);
        });

        // Because this listener is registered after every drink's, CHICKEN_SOUP appears after
        // ALOES_JUICE in the tab, not next to FISH_SOUP.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(CHICKEN_SOUP);
        });


        // The remaining calls run only after every item above is registered and every listener
        // above is in place.
        ModDataComponents.register();

        BarbecueItems.register();

        HerbsItem.RegisterHerbs();
        Ingredients.registerIngredients();
        // Stews.registerStews adds its listeners after all of the above, so its two stews follow
        // these items in field_41061.
        Stews.registerStews();
        BottledItem.register();
    }
}
