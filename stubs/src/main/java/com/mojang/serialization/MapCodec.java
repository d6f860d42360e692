// Stand-in for Mojang's MapCodec: encodes a value into the fields of an NBT compound and reads it back.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.class_2487;

public interface MapCodec<A> {
    void encode(A value, class_2487 map);

    A decode(class_2487 map);

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    /** A codec that makes a value from a single argument, as a block's codec makes the block from its settings. */
    static <S, A> MapCodec<A> unit(S argument, Function<S, A> factory) {
        return new MapCodec<>() {
            public void encode(A value, class_2487 map) { }
            public A decode(class_2487 map) { return factory.apply(argument); }
        };
    }
}
