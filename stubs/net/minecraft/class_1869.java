// Stand-in for Minecraft's ShapedRecipe: ingredients row by row in a width x height grid, empty cells
// holding empty ingredients.
package net.minecraft;

public class class_1869 extends SimpleRecipe {

    private final int width;
    private final int height;

    public class_1869(int width, int height, class_1799 output, class_1856... ingredients) {
        super(output, ingredients);
        this.width = width;
        this.height = height;
    }

    public int method_8150() {
        return width;
    }

    public int method_8158() {
        return height;
    }
}
