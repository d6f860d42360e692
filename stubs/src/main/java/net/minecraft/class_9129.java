// Stand-in for Minecraft 1.21: RegistryByteBuf (class_9129); keeps what the mod uses, and the bytes that packet codecs
// write and read back, first in first out.
package net.minecraft;

import java.util.ArrayDeque;

public class class_9129 {
    private final ArrayDeque<Byte> bytes = new ArrayDeque<>();

    public void writeInt(int value) { for (int shift = 24; shift >= 0; shift -= 8) bytes.add((byte) (value >> shift)); }

    public int readInt() {
        int value = 0;
        // Reading past the end throws NoSuchElementException, where Netty's readInt throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) value = value << 8 | bytes.remove() & 0xFF;
        return value;
    }
}
