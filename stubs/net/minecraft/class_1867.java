// Stand-in for Minecraft's ShapelessRecipe.
package net.minecraft;

public class class_1867 extends SimpleRecipe {

    /**
     * Takes no group or category, unlike Minecraft's ShapelessRecipe.
     */
    public class_1867(class_1799 output, class_1856... ingredients) {
        super(output, ingredients);
    }
}
