// Stand-in for Minecraft 1.21: WorldAccess (class_1936).
package net.minecraft;

public interface class_1936 extends class_4538, class_1945 {
    void method_45447(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category); // playSound
    void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz); // addParticle
    class_5819 method_8409(); // getRandom
}
