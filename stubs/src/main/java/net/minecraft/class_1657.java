// Stand-in for Minecraft 1.21: PlayerEntity (class_1657); inventory, abilities, hunger, experience, an open screen, and the host's
// actions a player takes (using an item on a block, an entity or the air, eating and drinking, breaking a block).
package net.minecraft;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    private int nextSyncId;
    /** The screen handler the player has open and the data that opened it (null when none). */
    public class_1703 currentScreenHandler;
    public Object screenOpeningData;
    /** How many ticks the last item eaten or drunk was used for (its use time). */
    public int lastUseTicks;
    /** The client's copy of the open handler, built from its registered type with the opening data (null when none). */
    public class_1703 clientScreenHandler;
    /** The experience points given to the player in all. */
    public int totalExperience;

    public class_1657(class_1299<? extends class_1657> type, class_1937 world) { super(type, world); }

    protected void method_5693(class_2945.class_9222 builder) { super.method_5693(builder); } // initDataTracker
    public void method_5773() { super.method_5773(); } // tick
    protected void method_5652(class_2487 nbt) { super.method_5652(nbt); } // writeCustomDataToNbt
    protected void method_5749(class_2487 nbt) { super.method_5749(nbt); } // readCustomDataFromNbt

    public OptionalInt method_17355(class_3908 factory) { // openHandledScreen
        if (factory == null) return OptionalInt.empty();
        // Counts up without wrapping; Minecraft's server player cycles ids from 1 to 100.
        int syncId = ++nextSyncId;
        currentScreenHandler = factory.createMenu(syncId, inventory, this);
        screenOpeningData = factory instanceof ExtendedScreenHandlerFactory<?> extended && this instanceof class_3222 sp ? extended.getScreenOpeningData(sp) : null;
        clientScreenHandler = null;
        if (currentScreenHandler != null && screenOpeningData != null) { // the data goes as bytes; the client finds the type by the id sent
            class_9129 buf = new class_9129();
            @SuppressWarnings("unchecked") ExtendedScreenHandlerType<?, Object> serverType = (ExtendedScreenHandlerType<?, Object>) currentScreenHandler.getType();
            serverType.getPacketCodec().encode(buf, screenOpeningData);
            class_3917<?> type = class_7923.field_41187.method_10223(class_7923.field_41187.method_10221(serverType));
            @SuppressWarnings("unchecked") ExtendedScreenHandlerType<?, Object> extendedType = (ExtendedScreenHandlerType<?, Object>) type;
            clientScreenHandler = extendedType.create(syncId, inventory, extendedType.getPacketCodec().decode(buf));
        }
        return currentScreenHandler == null ? OptionalInt.empty() : OptionalInt.of(syncId);
    }
    public class_1661 method_31548() { return inventory; } // getInventory
    public class_1656 method_31549() { return abilities; } // getAbilities
    public void method_7255(int experience) { totalExperience += experience; } // addExperience
    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); } // giveItemStack
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) { // dropItem
        if (stack.method_7960()) return null;
        class_1542 entity = new class_1542(method_37908(), method_23317(), method_23318() + 1.3, method_23321(), stack);
        method_37908().method_8649(entity);
        return entity;
    }
    public boolean method_7332(boolean ignoreHunger) { return abilities.field_7477 || ignoreHunger || hungerManager.method_7586() < 20; } // canConsume
    public boolean method_7337() { return abilities.field_7477; } // isCreative
    public class_1702 method_7344() { return hungerManager; } // getHungerManager

    public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) { // eatFood
        hungerManager.eat(food);
        return super.method_18866(world, stack, food);
    }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.getMainHandStack() : inventory.offHand; } // getStackInHand
    public void method_6122(class_1268 hand, class_1799 stack) { // setStackInHand
        if (hand == class_1268.field_5808) inventory.main.set(inventory.selectedSlot, stack);
        else inventory.offHand = stack;
    }

    public void setCreative(boolean creative) { abilities.field_7477 = creative; }

    /** The host's breaking of a block by this player: the block's onBreak, then its removal, dropping its loot unless
     * the player is in creative or cannot harvest it. */
    public boolean breakBlock(class_2338 pos) {
        class_2680 state = method_37908().method_8320(pos);
        state.method_26204().method_9576(method_37908(), pos, state, this);
        // No exhaustion or statistic comes from the break, unlike Minecraft's afterBreak.
        return method_37908().breakBlock(pos, !method_7337() && method_7305(state));
    }

    /** Whether breaking the state gives its loot: it needs no tool, or the main-hand stack suits it. */
    public boolean method_7305(class_2680 state) { return !state.method_29291() || method_6047().method_7951(state); } // canHarvest

    /** The host's pick-block of a creative player: the block's pick stack goes into the main hand. */
    public void pickBlock(class_2338 pos) {
        class_2680 state = method_37908().method_8320(pos);
        class_1799 stack = state.method_26204().method_9574(method_37908(), pos, state);
        if (method_7337() && !stack.method_7960()) method_6122(class_1268.field_5808, stack);
    }

    /** The host's use of the held item on a block face, in the game's order: the block's item hook, then (on
     * PASS_TO_DEFAULT_BLOCK_INTERACTION) its plain use, then the stack's use on the block. Sneaking with an item goes
     * straight to the item. */
    public class_1269 useOnBlock(class_1268 hand, class_2338 pos, class_2350 side) {
        class_1799 stack = method_5998(hand);
        class_3965 hit = class_3965.onFace(pos, side);
        class_2680 state = method_37908().method_8320(pos);
        // Only this hand's stack counts here; Minecraft skips the block when sneaking with an item
        // in either hand.
        if (!(method_5715() && !stack.method_7960())) {
            class_9062 itemResult = state.onUseWithItem(stack, method_37908(), this, hand, hit);
            if (itemResult != class_9062.field_47731) {
                if (itemResult != class_9062.field_47730) return itemResult.toActionResult();
            } else if (hand == class_1268.field_5808) {
                class_1269 result = state.onUse(method_37908(), this, hit);
                if (result.isAccepted()) return result;
            }
        }
        if (stack.method_7960()) return class_1269.field_5811;
        return stack.method_7981(new class_1838(this, hand, hit));
    }

    /** The host's use of the held item in the air: the item's use; an item with a use time is then used for that long
     * and finished (eating and drinking). */
    public class_1271<class_1799> useItem(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        class_1271<class_1799> result = stack.method_7909().method_7836(method_37908(), this, hand);
        if (result.value() != stack) method_6122(hand, result.value());
        // Finishes at once, where Minecraft runs the use over that many ticks.
        if (getActiveHand() == hand && result.result().isAccepted()) {
            class_1799 used = method_5998(hand);
            lastUseTicks = used.method_7909().method_7881(used, this);
            class_1799 left = used.method_7909().method_7861(used, method_37908(), this);
            if (left != used) method_6122(hand, left);
            method_6019(null);
        }
        return result;
    }

    /** The host's use of the held item on an entity: UseEntityCallback listeners first, then the item's use on it. */
    public class_1269 useOnEntity(class_1268 hand, class_1297 entity) {
        for (UseEntityCallback callback : UseEntityCallback.EVENT.listeners()) {
            class_1269 result = callback.interact(this, method_37908(), hand, entity, new class_3966(entity));
            if (result != class_1269.field_5811) return result;
        }
        // Skips the entity's own interact, which Minecraft tries before the item's use.
        class_1799 stack = method_5998(hand);
        if (entity instanceof class_1309 living) return stack.method_7909().method_7847(stack, this, living, hand);
        return class_1269.field_5811;
    }
}
