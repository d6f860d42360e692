// Stand-in for Minecraft 1.21: RegistryByteBuf (class_9129); keeps what the mod uses.
package net.minecraft;

public class class_9129 {
}
