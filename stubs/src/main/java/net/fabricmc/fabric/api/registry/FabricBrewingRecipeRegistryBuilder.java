// Stand-in for Fabric API's FabricBrewingRecipeRegistryBuilder: the BUILD event and the potion recipe call the host's brewing registry (class_1845) answers.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1842;
import net.minecraft.class_1856;
import net.minecraft.class_6880;

public interface FabricBrewingRecipeRegistryBuilder {
    Event<BuildCallback> BUILD = new Event<>();

    void registerPotionRecipe(class_6880<class_1842> input, class_1856 ingredient, class_6880<class_1842> output);

    interface BuildCallback {
        void build(FabricBrewingRecipeRegistryBuilder builder);
    }
}
