package com.norneren.block.modrecipes;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1856;

/**
 * Single-ingredient recipe that only ever checks slot 0 of the inventory.
 */
public class MortarRecipe {
    private final class_1856 inputItem;  // Usar Ingredient para Inputs
    private final class_1799 output;

    public MortarRecipe(class_1856 inputItem, class_1799 output) {
        this.inputItem = inputItem;
        this.output = output;
    }

    public boolean matches(class_1263 input) {
        // Verificar si el input tiene algo en el slot 0 (o el slot correcto)
        class_1799 currentInput = input.method_5438(0);

		// Stack count is not checked here; any stack in slot 0 that the ingredient accepts
		// matches.
		return inputItem.method_8093(currentInput);
    }

    public class_1799 getOutput() {
        // Copy so callers cannot alter the stored result.
        return this.output.method_7972();  // Retornar el output
    }

    public class_1856 getInput() {
        return this.inputItem;  // Retornar el ingrediente
    }

}
