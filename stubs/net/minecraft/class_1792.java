// Stand-in for Minecraft's Item: a display name, and whether it is food.
package net.minecraft;

public class class_1792 {

    private final String name;
    private final boolean food;

    public class_1792(String name, boolean food) {
        this.name = name;
        this.food = food;
    }

    public class_2561 method_7848() {
        return class_2561.method_30163(name);
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    boolean isFood() {
        return food;
    }
}
