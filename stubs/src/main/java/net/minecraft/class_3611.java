// Stand-in for Minecraft 1.21: Fluid (class_3611); the empty fluid and water.
package net.minecraft;

public abstract class class_3611 {
}
