// Stand-in for Minecraft 1.21: AbstractTexture (class_1044).
package net.minecraft;

public abstract class class_1044 {
}
