// Stand-in for Minecraft 1.21: AbstractBlock (class_4970), its Settings and its block state base; the hooks the mod
// overrides, with the game's default answers.
package net.minecraft;

import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import com.mojang.serialization.MapCodec;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    public class_3620 method_26403() { return settings.mapColor; } // getDefaultMapColor
    protected abstract MapCodec<? extends class_2248> method_53969(); // getCodec
    /**
     * The codec has no fields and always gives fresh default settings, whereas the game's codec
     * reads the settings from data.
     */
    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) { // createCodec
        return MapCodec.unit(class_2251.method_9637(), factory);
    }
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { // onUseWithItem
        return class_9062.field_47731;
    }
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; } // onUse
    protected boolean method_9498(class_2680 state) { return false; } // hasComparatorOutput
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { } // randomTick
    /**
     * Ignores the path type and answers from collidable alone; the game checks for a full cube on
     * land and in air, and for water on water paths.
     */
    protected boolean method_9516(class_2680 state, class_10 type) { return !settings.collidable; } // canPathfindThrough
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.FULL_CUBE; } // getOutlineShape
    protected boolean method_9542(class_2680 state) { return settings.randomTicks; } // hasRandomTicks
    protected class_3610 method_9545(class_2680 state) { return class_3610.EMPTY; } // getFluidState
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) { } // onEntityCollision
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { // getCollisionShape
        return settings.collidable ? method_9530(state, world, pos, context) : class_259.EMPTY;
    }
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; } // canPlaceAt
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) { // getStateForNeighborUpdate
        return state;
    }
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; } // mirror
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return 0; } // getComparatorOutput
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; } // rotate
    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; } // getRenderType

    public enum class_2250 { // OffsetType
        /**
         * Has two of the game's three offset types.
         */
        NONE, field_10657
    }

    public static class class_2251 { // Settings
        float hardness, resistance;
        boolean collidable = true, opaque = true, randomTicks, burnable, requiresTool, solid, replaceable, air;
        ToIntFunction<class_2680> luminance = state -> 0;
        class_2498 soundGroup = class_2498.field_11544;
        class_3620 mapColor = class_3620.CLEAR;
        class_2250 offsetType = class_2250.NONE;
        class_3619 pistonBehavior = class_3619.NORMAL;
        class_2766 instrument = class_2766.HARP;

        public class_4970.class_2251 method_22488() { opaque = false; return this; } // nonOpaque
        /**
         * This and the next three setters ignore their predicate and return the settings
         * unchanged, where the game stores it for later checks.
         */
        public class_4970.class_2251 method_26235(class_4970.class_4972<class_1299<?>> predicate) { return this; } // allowsSpawning
        public class_4970.class_2251 method_26236(class_4970.class_4973 predicate) { return this; } // solidBlock
        public class_4970.class_2251 method_26243(class_4970.class_4973 predicate) { return this; } // suffocates
        public class_4970.class_2251 method_26245(class_4970.class_4973 predicate) { return this; } // blockVision
        public class_4970.class_2251 method_29292() { requiresTool = true; return this; } // requiresTool
        public class_4970.class_2251 method_31710(class_3620 color) { mapColor = color; return this; } // mapColor
        public class_4970.class_2251 method_49229(class_4970.class_2250 type) { offsetType = type; return this; } // offset
        public class_4970.class_2251 method_50012(class_3619 behavior) { pistonBehavior = behavior; return this; } // pistonBehavior
        public class_4970.class_2251 method_50013() { burnable = true; return this; } // burnable
        public class_4970.class_2251 method_51368(class_2766 instrument) { this.instrument = instrument; return this; } // instrument
        public class_4970.class_2251 method_51369() { solid = true; return this; } // solid
        public class_4970.class_2251 method_9618() { return method_9632(0); } // breakInstantly
        public class_4970.class_2251 method_9626(class_2498 group) { soundGroup = group; return this; } // sounds
        public class_4970.class_2251 method_9629(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; } // strength
        public static class_4970.class_2251 method_9630(class_4970 block) { // copy
            class_2251 s = block.settings, c = new class_2251();
            c.hardness = s.hardness; c.resistance = s.resistance; c.collidable = s.collidable; c.opaque = s.opaque;
            c.randomTicks = s.randomTicks; c.burnable = s.burnable; c.requiresTool = s.requiresTool; c.solid = s.solid;
            c.replaceable = s.replaceable; c.luminance = s.luminance; c.soundGroup = s.soundGroup; c.mapColor = s.mapColor;
            c.offsetType = s.offsetType; c.pistonBehavior = s.pistonBehavior; c.instrument = s.instrument;
            return c;
        }
        public class_4970.class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; } // luminance
        public class_4970.class_2251 method_9632(float strength) { return method_9629(strength, strength); } // strength
        public class_4970.class_2251 method_9634() { collidable = false; opaque = false; return this; } // noCollision
        public static class_4970.class_2251 method_9637() { return new class_2251(); } // create
        public class_4970.class_2251 method_9640() { randomTicks = true; return this; } // ticksRandomly

        public class_4970.class_2251 replaceable() { replaceable = true; return this; }

        /**
         * Also makes the block replaceable and without collision, which the game's air setting
         * leaves to separate calls.
         */
        public class_4970.class_2251 air() { air = true; replaceable = true; collidable = false; return this; }
    }

    public static abstract class class_4971 extends class_2688<class_2248, class_2680> { // AbstractBlockState
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { super(block, values); }

        private class_2680 self() { return (class_2680) this; }

        public boolean method_26164(class_6862<class_2248> tag) { return class_7923.field_41175.method_47983(owner).isIn(tag); } // isIn
        public boolean method_29291() { return owner.settings.requiresTool; } // isToolRequired
        /**
         * Ignores the placement context, so the held item plays no part; the game's default also
         * refuses when the held item is this block's own item.
         */
        public boolean method_26166(class_1750 context) { return method_45474(); } // canReplace
        public boolean method_26184(class_4538 world, class_2338 pos) { return owner.method_9558(self(), world, pos); } // canPlaceAt
        public class_2680 method_26186(class_2470 rotation) { return owner.method_9598(self(), rotation); } // rotate
        /**
         * Checks the block entity for every block without calling a block hook; in the game the
         * block's own method decides, and the base block gives null.
         */
        public class_3908 method_26196(class_1937 world, class_2338 pos) { // createScreenHandlerFactory
            return world.method_8321(pos) instanceof class_3908 factory ? factory : null;
        }
        public class_2248 method_26204() { return owner; } // getBlock
        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) { // isSideSolidFullSquare
            return owner.method_9549(self(), world, pos, class_3726.ABSENT).coversFace(side);
        }
        public boolean method_26215() { return owner.settings.air; } // isAir
        public boolean method_27852(class_2248 block) { return owner == block; } // isOf
        public boolean method_45474() { return owner.settings.replaceable; } // isReplaceable

        public int getLuminance() { return owner.settings.luminance.applyAsInt(self()); }

        public boolean hasRandomTicks() { return owner.method_9542(self()); }

        public void randomTick(class_3218 world, class_2338 pos, class_5819 random) { owner.method_9514(self(), world, pos, random); }

        public class_3610 getFluidState() { return owner.method_9545(self()); }

        public class_265 getOutlineShape(class_1922 world, class_2338 pos) { return owner.method_9530(self(), world, pos, class_3726.ABSENT); }

        public class_2680 getStateForNeighborUpdate(class_2350 direction, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            return owner.method_9559(self(), direction, neighbor, world, pos, neighborPos);
        }

        public void onEntityCollision(class_1937 world, class_2338 pos, class_1297 entity) { owner.method_9548(self(), world, pos, entity); }

        public class_9062 onUseWithItem(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return owner.method_55765(stack, self(), world, hit.method_17777(), player, hand, hit);
        }

        public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) { return owner.method_55766(self(), world, hit.method_17777(), player, hit); }

    }

    public interface class_4972<A> { // TypedContextPredicate
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A type);
    }

    public interface class_4973 { // ContextPredicate
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }
}
