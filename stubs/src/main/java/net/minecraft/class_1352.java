// Stand-in for Minecraft 1.21: Goal (class_1352).
package net.minecraft;

public abstract class class_1352 {
    public abstract boolean method_6264(); // canStart
    public boolean shouldContinue() { return method_6264(); }
    public void method_6269() { } // start
    public void stop() { }
    public void method_6268() { } // tick
}
