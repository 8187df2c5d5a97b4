// Stand-in for Minecraft's SmeltingRecipe.
package net.minecraft;

public class class_3861 extends SimpleRecipe {

    /**
     * No experience or cooking time, which Minecraft's smelting recipe has.
     */
    public class_3861(class_1799 output, class_1856... ingredients) {
        super(output, ingredients);
    }
}
