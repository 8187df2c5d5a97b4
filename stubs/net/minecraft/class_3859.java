// Stand-in for Minecraft's BlastingRecipe.
package net.minecraft;

public class class_3859 extends SimpleRecipe {

    /**
     * No experience or cooking time, which Minecraft's blasting recipe has.
     */
    public class_3859(class_1799 output, class_1856... ingredients) {
        super(output, ingredients);
    }
}
