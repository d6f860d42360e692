package com.norneren.block.modrecipes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1856;

/**
 * Recipe that matches when every ingredient finds its own non-empty stack in the inventory; extra
 * stacks beyond the ingredients do not prevent a match.
 */
public class FermenterRecipe {
    private final List<class_1856> inputItems;  // Usar Ingredient para Inputs
    private final class_1799 output;
    private final class_1799 remainder;  // Uso de class_1799 para remainder
    private final int time;
    private final float experience;

    public static final int INPUT_SLOTS = 6;  // Definir el número de slots de entrada

    public FermenterRecipe(List<class_1856> inputItems, class_1799 output, class_1799 remainder, int time, float experience) {
        this.inputItems = inputItems;
        this.output = output;
        this.time = time;
        this.remainder = remainder;
        this.experience = experience;
    }

    public boolean matches(class_1263 input) {
        // Crear lista para almacenar los ítems no vacíos del input
        List<class_1799> inputsList = new ArrayList<>();
    
        // Recorrer los slots de entrada y copiar los ítems no vacíos
        for (int i = 0; i < INPUT_SLOTS; i++) {
            class_1799 stack = input.method_5438(i);
            if (!stack.method_7960()) {  // Si el slot no está vacío
                // Copies go into a scratch list so removing matched entries below never touches
                // the real inventory.
                inputsList.add(stack.method_7972());  // Agregar una copia del stack
            }
        }

        // Verificar si cada ingrediente requerido se encuentra en el input
        for (class_1856 ingredient : this.inputItems) {
            boolean matched = false;

            // Buscar el ingrediente en la lista de inputs
            Iterator<class_1799> it = inputsList.iterator();
            while (it.hasNext()) {
                class_1799 inputStack = it.next();
                // First fit is taken, so with overlapping ingredients the ingredient order can
                // decide whether a match is found.
                if (ingredient.method_8093(inputStack)) {  // Si el stack de input coincide con el ingrediente
                    // Removing the consumed stack makes two equal ingredients need two separate
                    // stacks, e.g. two wheat ingredients fail against a single wheat stack of any
                    // size.
                    it.remove();  // Remover el ítem de la lista para no reutilizarlo
                    matched = true;
					
                    break;  // Salir del bucle si se encuentra coincidencia
                }
            }

            if (!matched) {
                return false;  // Si no se encuentra un ingrediente necesario, la receta no coincide
            }
        }
        // Si todos los ingredientes son encontrados, la receta coincide
        return true;
    }
	

    public int getTime() {
        return this.time;
    }

    public class_1799 getOutput() {
        // A copy is returned so callers can change the count without altering the stored recipe
        // result.
        return this.output.method_7972();  // Retornar el output
    }

    public List<class_1856> getInput() {
        return this.inputItems;  // Retornar la lista de ingredientes
    }

    public class_1799 getRemainder() {
		System.out.println(this.remainder);
        // A copy, like getOutput: the remainder dropped into the world never shares the stored
        // stack, so picking it up cannot empty the recipe's remainder.
        return this.remainder.method_7972();
    }

    public float getExperience() {
        return this.experience;
    }
}
