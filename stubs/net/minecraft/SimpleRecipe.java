// Part of the Minecraft stand-in with no counterpart of its own: the output and ingredients that every
// recipe stand-in holds. A recipe of a type the mod doesn't know is a plain SimpleRecipe.
package net.minecraft;

import java.util.List;

public class SimpleRecipe implements class_1860<Object> {

    private final class_1799 output;
    private final class_2371<class_1856> ingredients;

    public SimpleRecipe(class_1799 output, class_1856... ingredients) {
        this.output = output;
        this.ingredients = new class_2371<>(List.of(ingredients));
    }

    @Override
    public class_1799 method_8110(class_5455 registryManager) {
        return output;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        return ingredients;
    }
}
