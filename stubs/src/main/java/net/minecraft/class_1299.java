// Stand-in for Minecraft 1.21: EntityType (class_1299); makes entities of one kind, registered under their ids.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public interface Factory<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }

    public static final class_1299<class_3222> PLAYER = register("player", class_3222::new, 0.6F, 1.8F);
    /**
     * With no factory, create for the item and area effect cloud types throws a
     * NullPointerException in this stub, unlike Minecraft, which builds them; bees, pigs, zombies
     * and skeletons come as generic classes, not their own.
     */
    public static final class_1299<class_1542> ITEM = register("item", null, 0.25F, 0.25F);
    public static final class_1299<class_1295> AREA_EFFECT_CLOUD = register("area_effect_cloud", null, 6.0F, 0.5F);
    public static final class_1299<class_4019> field_17943 = register("fox", class_4019::new, 0.6F, 0.7F); // FOX
    public static final class_1299<class_1429> field_20346 = register("bee", class_1429::new, 0.7F, 0.6F); // BEE
    public static final class_1299<class_1646> VILLAGER = register("villager", class_1646::new, 0.6F, 1.95F);
    public static final class_1299<class_1429> PIG = register("pig", class_1429::new, 0.9F, 0.9F);
    public static final class_1299<class_1314> ZOMBIE = register("zombie", class_1314::new, 0.6F, 1.95F);
    public static final class_1299<class_1314> SKELETON = register("skeleton", class_1314::new, 0.6F, 1.99F);

    private final Factory<T> factory;
    private final float width, height;

    private class_1299(Factory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> register(String id, Factory<T> factory, float width, float height) {
        return class_2378.method_10226(class_7923.ENTITY_TYPE, id, new class_1299<>(factory, width, height));
    }

    public float width() { return width; }
    public float height() { return height; }

    public T create(class_1937 world) { return factory.create(this, world); }

    public boolean method_20210(class_6862<class_1299<?>> tag) { return class_7923.ENTITY_TYPE.method_47983(this).isIn(tag); } // isIn
}
