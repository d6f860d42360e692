// Stand-in for Minecraft 1.21: HitResult (class_239); where a ray stopped.
package net.minecraft;

public abstract class class_239 {
    protected final class_243 pos;

    protected class_239(class_243 pos) { this.pos = pos; }

    public abstract class_239.class_240 method_17783(); // getType
    public class_243 method_17784() { return pos; } // getPos

    public enum class_240 { // Type
        field_1333, BLOCK, ENTITY
    }
}
