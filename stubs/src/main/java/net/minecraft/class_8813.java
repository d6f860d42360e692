// Stand-in for Minecraft 1.21: SaplingGenerator (class_8813); the configured feature a sapling grows into.
package net.minecraft;

import java.util.Optional;

public class class_8813 {
    private final String id;
    private final Optional<class_5321<class_2975<?, ?>>> regularTree;

    /**
     * megaTree and beesTree are ignored here; the game may grow either of those.
     */
    public class_8813(String id, Optional<class_5321<class_2975<?, ?>>> megaTree, Optional<class_5321<class_2975<?, ?>>> regularTree, Optional<class_5321<class_2975<?, ?>>> beesTree) {
        this.id = id;
        this.regularTree = regularTree;
    }

    /** Looks the tree's configured feature up in data and places it; false when there is none. */
    public boolean generate(class_3218 world, class_2338 pos) {
        if (regularTree.isEmpty()) return false;
        class_2975<?, ?> feature = class_2975.load(regularTree.get().value());
        world.placeFeature(feature, pos);
        return true;
    }
}
