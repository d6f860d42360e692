// Stand-in for Minecraft 1.21: ToolMaterial (class_1832).
package net.minecraft;

public interface class_1832 {
    int getDurability();

    default class_9424 method_58418(class_6862<class_2248> tag) { return new class_9424(tag); } // createComponent
    float method_8028(); // getAttackDamage
}
