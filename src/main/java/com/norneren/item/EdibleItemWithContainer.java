/*
 * Base for foods that leave a container behind: the container is set as the recipe remainder, and
 * after eating a fresh one is given to non-creative players.
 */
package com.norneren.item;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class EdibleItemWithContainer extends class_1792 {
    private final class_1792 container;
    public EdibleItemWithContainer(class_1792 container, class_1792.class_1793 settings) {
               super(settings.method_7896(container));
                this.container = container;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The parent's eating step runs first, and the stack it shrank is what gets returned; a
        // user that is not a player gets no container back.
        super.method_7861(stack, world, user);
        // 如果使用者是玩家，将容器返回给玩家
        if (user instanceof class_1657) {
            class_1657 player = (class_1657) user;

            // 检查玩家是否有空间放入容器，若没有则掉落在地上
            if (!player.method_31549().field_7477) {
                player.method_31548().method_7398(new class_1799(container));
            }
        }
        return stack;
    }

}
