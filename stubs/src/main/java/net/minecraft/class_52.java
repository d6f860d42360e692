// Stand-in for Minecraft 1.21: LootTable (class_52); keeps what the mod uses.
package net.minecraft;

public class class_52 {

}
