// Stand-in for Minecraft 1.21: NamedScreenHandlerFactory (class_3908); keeps what the mod uses.
package net.minecraft;

public interface class_3908 {
    class_2561 method_5476(); // getDisplayName

    class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player);
}
