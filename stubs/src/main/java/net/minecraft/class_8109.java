// Stand-in for Minecraft 1.21: DamageSources (class_8109).
package net.minecraft;

public class class_8109 {
    /**
     * New source per call; the game returns a cached one.
     */
    public class_1282 method_48813() { return new class_1282("onFire", null); } // onFire
    public class_1282 method_48826() { return new class_1282("cactus", null); } // cactus
    public class_1282 method_48827() { return new class_1282("fall", null); } // fall
    public class_1282 method_48830() { return new class_1282("generic", null); } // generic
    public class_1282 mobAttack(class_1309 attacker) { return new class_1282("mob", attacker); }
}
