// Stand-in for Minecraft's SmokingRecipe.
package net.minecraft;

public class class_3862 extends SimpleRecipe {

    /**
     * No experience or cooking time, which Minecraft's smoking recipe has.
     */
    public class_3862(class_1799 output, class_1856... ingredients) {
        super(output, ingredients);
    }
}
