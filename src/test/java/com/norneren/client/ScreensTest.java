/*
 * Tests the pot and fermenter screens from block use to drawn frame. A world is built with the
 * block at POS, a player uses it so the server opens a handler, the client builds the screen
 * through class_3929.open, and that screen becomes current. Each render collects draw calls into a
 * fresh class_332, and the assertions search that list by texture and u offset. Expected positions
 * are relative to the background corner at (125, 37). The pot tests set cook times and water
 * percentages on the block entity directly, so the screen must read them when it draws.
 */
package com.norneren.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.norneren.FermenterScreen;
import com.norneren.PotScreen;
import com.norneren.block.ModBlocks;
import com.norneren.block.blockentity.FermenterBlockEntity;
import com.norneren.block.blockentity.PotBlockEntity;
import com.norneren.block.screenhandlers.ModScreenHandlers;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3908;
import net.minecraft.class_3929;
import net.minecraft.class_437;
import net.minecraft.class_465;
import standin.Boot;

class ScreensTest {
    /**
     * Shared by world setup, block use and the title lookup; all three must point at the same
     * block.
     */
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final class_2960 ARROW = class_2960.method_60656("container/furnace/burn_progress");
    /**
     * Both water bars use this one texture; find tells them apart by u, 0 for the raw bar and 8
     * for the purified bar.
     */
    static final class_2960 WATER_BAR = class_2960.method_60655("food-in-wild", "water_bar");

    /** A player uses the block with an empty hand on the server; the client then builds the handler from the
     * opening data, the screen through the registered factory, shows it and renders it once. */
    static <T extends class_1703> class_465<?> open(class_3218 world, ExtendedScreenHandlerType<T, class_2338> type) {
        class_3222 player = class_1299.PLAYER.create(world);
        world.method_8649(player);
        // The handler the client sees is read back from the player only after this use, so the use
        // must come first.
        player.useOnBlock(class_1268.field_5808, POS, class_2350.field_11036);
        @SuppressWarnings("unchecked") T handler = (T) player.clientScreenHandler;
        // The last argument comes from the block entity at POS cast to class_3908; checkFrame
        // later expects that text centred in the frame.
        class_437 screen = class_3929.open(type, handler, player.method_31548(), ((class_3908) world.method_8321(POS)).method_5476());
        class_310.method_1551().setScreen(screen);
        // The cast throws ClassCastException if the registered factory builds a screen that is not
        // a class_465.
        return (class_465<?>) screen;
    }

    static List<class_332.Draw> render(class_465<?> screen) {
        // A fresh context on each call keeps each list to a single frame; reusing one would make
        // find return the first frame's entries.
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        return context.draws;
    }

    static class_332.Draw find(List<class_332.Draw> draws, class_2960 texture, int u) {
        // Returns the first match and throws NoSuchElementException when none matches, which fails
        // the calling test.
        return draws.stream().filter(d -> texture.equals(d.texture()) && d.u() == u).findFirst().orElseThrow();
    }

    /** Checks the background is drawn at its place and size, the title is centred and the arrow cut. */
    static void checkFrame(List<class_332.Draw> draws, class_465<?> screen, String texture, int arrowX, int arrowY, int progress) {
        // The background's top-left corner works out to (125, 37), and every position below is
        // checked relative to it.
        int x = (427 - 176) / 2, y = (240 - 166) / 2;
        class_332.Draw background = find(draws, class_2960.method_60654(texture), 0);
        assertEquals(List.of(x, y, 176, 166), List.of(background.x(), background.y(), background.width(), background.height()));
        // The first text draw is taken as the title.
        class_332.Draw title = draws.stream().filter(d -> d.kind().equals("text")).findFirst().orElseThrow();
        // Centring assumes 6 pixels per character: a 10-character title is expected at 125 + (176
        // - 60) / 2 = 183.
        assertEquals(x + (176 - title.text().length() * 6) / 2, title.x());
        class_332.Draw arrow = find(draws, ARROW, 0);
        // The arrow sits at its offset inside the frame, always 16 high, and its width is the
        // progress in pixels.
        assertEquals(List.of(x + arrowX, y + arrowY, progress, 16), List.of(arrow.x(), arrow.y(), arrow.width(), arrow.height()));
    }

    static class_3218 worldWith(class_2248 block) {
        Boot.start();
        class_3218 world = new class_3218(11);
        // The tests then fetch the block entity at POS and cast it to the type that matches the
        // placed block.
        world.method_8501(POS, block.method_9564());
        return world;
    }

    @Test
    void potScreenDrawsBackgroundArrowAndWaterBars() {
        class_3218 world = worldWith(ModBlocks.POT_BLOCK);
        PotBlockEntity pot = (PotBlockEntity) world.method_8321(POS);
        // Halfway through a 100-tick cook; the arrow width of 12 expected below is half of the 24
        // pixels the pot's progress is scaled to.
        pot.cookTime = 50;
        pot.maxcookTime = 100;
        // A water bucket raises the pot's raw water by 25.
        class_3222 filler = class_1299.PLAYER.create(world);
        filler.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8705));
        filler.useOnBlock(class_1268.field_5808, POS, class_2350.field_11036);
        // open spawns a second, empty-handed player, so the bucket use above is not repeated.
        class_465<?> screen = open(world, ModScreenHandlers.POT_HANDLER);
        assertInstanceOf(PotScreen.class, screen);
        assertSame(screen, class_310.method_1551().currentScreen);
        List<class_332.Draw> draws = render(screen);
        checkFrame(draws, screen, "food-in-wild:textures/gui/pot.png", 124, 24, 12);
        int x = (427 - 176) / 2, y = (240 - 166) / 2;
        // One bucket gives 25 raw and 0 purified; 25 × 57 / 100 truncates to 14, so the raw bar is
        // 14 high with its bottom at y + 67, and the purified bar has height 0 at that same
        // bottom.
        class_332.Draw raw = find(draws, WATER_BAR, 0), purified = find(draws, WATER_BAR, 8);
        assertEquals(List.of(x + 10, y + 67 - 14, 8, 14), List.of(raw.x(), raw.y(), raw.width(), raw.height()));
        assertEquals(List.of(y + 67, 0), List.of(purified.y(), purified.height()));
    }

    @Test
    void fermenterScreenDrawsBackgroundAndArrow() {
        class_3218 world = worldWith(ModBlocks.FERMENTER_BLOCK);
        FermenterBlockEntity fermenter = (FermenterBlockEntity) world.method_8321(POS);
        fermenter.fermentTime = 30;
        fermenter.maxFermentTime = 40;
        class_465<?> screen = open(world, ModScreenHandlers.FERMENTER_HANDLER);
        assertInstanceOf(FermenterScreen.class, screen);
        checkFrame(render(screen), screen, "food-in-wild:textures/gui/fermenter.png", 98, 35, 6);
    }

    @Test
    void waterBarsAreEmptyAtZeroAndFiftySevenHighAtHundred() {
        class_3218 world = worldWith(ModBlocks.POT_BLOCK);
        PotBlockEntity pot = (PotBlockEntity) world.method_8321(POS);
        class_465<?> screen = open(world, ModScreenHandlers.POT_HANDLER);
        int y = (240 - 166) / 2;
        // One screen is rendered again for each case, so the bars must follow the pot's fields as
        // they change; here raw and purified always add up to 100.
        for (int raw : new int[]{0, 100}) {
            pot.rawWaterPercent = raw;
            pot.purifiedWaterPercent = 100 - raw;
            List<class_332.Draw> draws = render(screen);
            class_332.Draw rawBar = find(draws, WATER_BAR, 0), purifiedBar = find(draws, WATER_BAR, 8);
            // At 100 percent a bar is 57 high, its full height, so the two bars swap heights
            // between the cases.
            int rawHeight = raw == 100 ? 57 : 0, purifiedHeight = 57 - rawHeight;
            assertEquals(List.of(y + 67 - rawHeight, rawHeight), List.of(rawBar.y(), rawBar.height()));
            assertEquals(List.of(y + 67 - purifiedHeight, purifiedHeight), List.of(purifiedBar.y(), purifiedBar.height()));
        }
    }
}
