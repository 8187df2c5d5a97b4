// Stand-in for Minecraft's SmithingTransformRecipe (template, base, addition).
package net.minecraft;

public class class_8059 extends SimpleRecipe {

    public class_8059(class_1799 output, class_1856... ingredients) {
        super(output, ingredients);
    }
}
