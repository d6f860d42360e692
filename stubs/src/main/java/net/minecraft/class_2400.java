// Stand-in for Minecraft 1.21: SimpleParticleType (class_2400).
package net.minecraft;

public record class_2400(String name) implements class_2394 {
}
