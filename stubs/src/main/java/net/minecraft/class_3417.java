// Stand-in for Minecraft 1.21: SoundEvents (class_3417); the vanilla sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14574 = register("block.amethyst_cluster.place");
    public static final class_3414 field_14653 = register("block.grass.place");
    public static final class_3414 field_14658 = register("block.grindstone.use");
    public static final class_3414 field_14667 = register("block.stone.place");
    public static final class_3414 field_14718 = register("block.wood.place");
    public static final class_3414 field_14770 = register("item.bottle.fill");
    public static final class_3414 field_14779 = register("entity.villager.work_cleric");
    public static final class_3414 field_14789 = register("entity.generic.extinguish_fire");
    public static final class_3414 field_14826 = register("item.bottle.empty");
    public static final class_3414 field_14834 = register("item.bucket.empty");
    public static final class_3414 field_14843 = register("block.glass.place");
    public static final class_3414 field_14978 = register("block.brewing_stand.brew");
    public static final class_3414 field_15026 = register("entity.generic.eat");
    public static final class_3414 field_15102 = register("block.fire.extinguish");
    public static final class_3414 field_15173 = register("block.lily_pad.place");
    public static final class_3414 field_15226 = register("item.honeycomb.wax_on");
    public static final class_3414 field_17617 = register("block.sweet_berry_bush.pick_berries");
    public static final class_3414 field_18063 = register("entity.fox.sniff");
    public static final class_3414 field_19152 = register("entity.villager.yes");
    public static final class_3414 field_20613 = register("item.honey_bottle.drink");
    public static final class_3414 field_33433 = register("item.bone_meal.use");
    public static final class_3414 field_42588 = register("block.pink_petals.break");
    public static final class_3414 field_42591 = register("block.pink_petals.place");

    private static class_3414 register(String id) { return class_2378.method_10226(class_7923.field_41172, id, class_3414.method_47908(class_2960.method_60656(id))); }
}
