/*
 * Models a slow-growing three-stage plant whose stage (0 to 2) picks its outline shape and which
 * is placed at stage 2. Random ticks advance a stage only inside a narrow band of temperature and
 * light, with a 1-in-100 chance. Placement needs a block tag or a specific block beneath it. The
 * neighbour-update handler turns the plant into air once that support is missing.
 */
package com.norneren.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class GinsengBlock extends class_2248 {
  public static final MapCodec<GinsengBlock> CODEC = GinsengBlock.method_54094(GinsengBlock::new);
  public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 2);
  private static final class_265[] SHAPE = new class_265[] {
          class_2248.method_9541(0, 0, 0, 16, 6, 16),
          class_2248.method_9541(0, 0, 0, 16, 13, 16),
          class_2248.method_9541(0, 0, 0, 16, 16, 16)
  };

  @Override
  public MapCodec<GinsengBlock> method_53969() {
    return CODEC;
  }

  public GinsengBlock(class_4970.class_2251 settings) {
    super(settings);
    // Placed plants start at stage 2, which the tick handler never grows from.
    this.method_9590(this.method_9595().method_11664().method_11657(STAGE, 2));
  }

  public int getAge(class_2680 state) {
    return state.method_11654(STAGE);
  }

  @Override
  protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    builder.method_11667(STAGE);
  }

  @Override
  public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
    return SHAPE[this.getAge(state)];
  }

  @Override
  public boolean method_9542(class_2680 state) {
    return true;
  }

  @Override
  public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    int age = state.method_11654(STAGE);
    // Biome and light are read only for stages 0 and 1, so plants at stage 2 do no lookups.
    if (age <= 1) {
      class_1959 biome = world.method_23753(pos).comp_349();
      float temp = biome.method_8712();
      int lightLevel = world.method_22339(pos.method_10084());
      // Temperature must be from 0 to 1.0 and light from 6 to 12. For example, a stage 0 plant at
      // temperature 0.5 and light 8 needs two successful 1-in-100 rolls, about 200 qualifying
      // ticks, to reach stage 2. Light of 13 or more, or temperature above 1.0, stops growth
      // completely.
      if (temp >= 0 && temp <= 1.0F && lightLevel >= 6 && lightLevel <= 12 && random.method_43048(100) == 0) {
        world.method_8501(pos, state.method_11657(STAGE, age + 1));
      }
    }
  }

  @Override
  protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
    class_2338 down_pos = pos.method_10074();
    class_2680 down_state = world.method_8320(down_pos);
    return  down_state.method_26164(class_3481.field_29822) || down_state.method_27852(class_2246.field_10362);
  }

  @Override
  protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
    // Fails over to air when unsupported, and otherwise defers to the parent's neighbour-update
    // result.
    return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
  }
}
