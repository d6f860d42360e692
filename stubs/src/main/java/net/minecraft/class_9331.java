// Stand-in for Minecraft 1.21: ComponentType (class_9331); a kind of item stack component, with its codecs.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_9331<T> {
    private final Codec<T> codec;
    private final class_9139<? super class_9129, T> packetCodec;

    private class_9331(Codec<T> codec, class_9139<? super class_9129, T> packetCodec) {
        this.codec = codec;
        this.packetCodec = packetCodec;
    }

    public Codec<T> getCodec() { return codec; }

    public static <T> class_9331.class_9332<T> method_57873() { return new class_9332<>(); } // builder

    public static class class_9332<T> { // Builder
        private Codec<T> codec;
        private class_9139<? super class_9129, T> packetCodec;

        /**
         * Builds even with no codec and no packet codec set; the game's builder then throws for
         * the missing codec.
         */
        public class_9331<T> method_57880() { return new class_9331<>(codec, packetCodec); } // build
        public class_9331.class_9332<T> method_57881(Codec<T> codec) { this.codec = codec; return this; } // codec
        public class_9331.class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) { this.packetCodec = packetCodec; return this; } // packetCodec
    }
}
