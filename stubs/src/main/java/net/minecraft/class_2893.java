// Stand-in for Minecraft 1.21: GenerationStep (class_2893); keeps what the mod uses.
package net.minecraft;

public class class_2893 {

    public enum class_2895 { // world/gen/GenerationStep.Feature
        field_13178;
    }
}
