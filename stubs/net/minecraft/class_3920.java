// Stand-in for Minecraft's CampfireCookingRecipe.
package net.minecraft;

public class class_3920 extends SimpleRecipe {

    /**
     * No experience or cooking time, which Minecraft's campfire recipe has.
     */
    public class_3920(class_1799 output, class_1856... ingredients) {
        super(output, ingredients);
    }
}
