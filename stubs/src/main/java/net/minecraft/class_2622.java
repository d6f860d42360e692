// Stand-in for Minecraft 1.21: BlockEntityUpdateS2CPacket (class_2622); a block entity's data sent to the client.
package net.minecraft;

public record class_2622(class_2338 pos, class_2591<?> type, class_2487 nbt) implements class_2596<Object> {
    public static class_2622 method_38585(class_2586 blockEntity) { // create
        // Registries are passed as null here, while the game passes the world's registry manager.
        return new class_2622(blockEntity.method_11016(), blockEntity.getType(), blockEntity.method_16887(null));
    }
}
