// Stand-in for Minecraft 1.21: BlockEntityType (class_2591); makes the block entity of its blocks.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    private final class_5559<? extends T> factory;
    private final Set<class_2248> blocks;

    private class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }

    public static final class class_2592<T extends class_2586> { // Builder
        private final class_5559<? extends T> factory;
        private final Set<class_2248> blocks;

        private class_2592(class_5559<? extends T> factory, Set<class_2248> blocks) {
            this.factory = factory;
            this.blocks = blocks;
        }

        /**
         * Set.of throws on a repeated block, while the game's builder copies the blocks and drops
         * duplicates.
         */
        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) { return new class_2592<>(factory, Set.of(blocks)); } // create

        /**
         * This takes no argument, while the game's build takes a data fixer type, often passed as
         * null.
         */
        public class_2591<T> build() { return new class_2591<>(factory, blocks); }
    }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> { // BlockEntityFactory
        T create(class_2338 pos, class_2680 state);
    }
}
