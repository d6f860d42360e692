// Stand-in for Minecraft 1.21: PropertyDelegate (class_3913); int properties a screen handler syncs.
package net.minecraft;

public interface class_3913 {
    int method_17389(); // size
    int method_17390(int index); // get
    void method_17391(int index, int value); // set
}
