// Stand-in for Minecraft's StonecuttingRecipe.
package net.minecraft;

public class class_3975 extends SimpleRecipe {

    /**
     * Takes any number of ingredients; Minecraft's stonecutting recipe has exactly one.
     */
    public class_3975(class_1799 output, class_1856... ingredients) {
        super(output, ingredients);
    }
}
