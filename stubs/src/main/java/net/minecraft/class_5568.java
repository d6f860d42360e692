// Stand-in for Minecraft 1.21: EntityLike (class_5568).
package net.minecraft;

import java.util.UUID;

public interface class_5568 {
    class_2338 method_24515(); // getBlockPos
    UUID method_5667(); // getUuid
    class_238 method_5829(); // getBoundingBox
}
