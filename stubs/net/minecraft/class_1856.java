// Stand-in for Minecraft's Ingredient: the item stacks a recipe slot accepts; none makes it empty.
package net.minecraft;

public class class_1856 {

    private final class_1799[] stacks;

    private class_1856(class_1799[] stacks) {
        this.stacks = stacks;
    }

    public static class_1856 ofItems(class_1792... items) {
        class_1799[] stacks = new class_1799[items.length];
        for (int i = 0; i < items.length; i++) {
            stacks[i] = new class_1799(items[i]);
        }
        return new class_1856(stacks);
    }

    public class_1799[] method_8105() {
        return stacks;
    }

    public boolean method_8103() {
        return stacks.length == 0;
    }
}
