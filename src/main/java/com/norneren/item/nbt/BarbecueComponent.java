/*
 * Holds a cook stage and three boolean flags as one immutable value for an item data component. It
 * also carries a codec for saved data and a packet codec for client sync, and both rebuild the
 * record through its canonical constructor.
 */
package com.norneren.item.nbt;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Every CODEC field is optional and falls back to DEFAULT's value, so saved data holding only
 * salted=true decodes to (0, true, false, false). The PACKET_CODEC pairs must stay in constructor
 * order, with the int first.
 */
public record BarbecueComponent(int cookStage, boolean salted, boolean chili, boolean oiled) {
    public static final BarbecueComponent DEFAULT = new BarbecueComponent(0, false, false, false);

    // 持久化序列化
    public static final Codec<BarbecueComponent> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            Codec.INT.optionalFieldOf("cookStage", 0).forGetter(BarbecueComponent::cookStage),
            Codec.BOOL.optionalFieldOf("salted", false).forGetter(BarbecueComponent::salted),
            Codec.BOOL.optionalFieldOf("chili", false).forGetter(BarbecueComponent::chili),
            Codec.BOOL.optionalFieldOf("oiled", false).forGetter(BarbecueComponent::oiled)
    ).apply(inst, BarbecueComponent::new));

    // 网络包序列化（用于客户端同步）
    public static final class_9139<class_9129, BarbecueComponent> PACKET_CODEC = class_9139.method_56905(
            class_9135.field_48550,
            BarbecueComponent::cookStage,
            class_9135.field_48547,
            BarbecueComponent::salted,
            class_9135.field_48547,
            BarbecueComponent::chili,
            class_9135.field_48547,
            BarbecueComponent::oiled,
            BarbecueComponent::new
    );
}
