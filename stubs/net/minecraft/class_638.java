// Stand-in for Minecraft's ClientWorld: its registry manager and recipe manager.
package net.minecraft;

public class class_638 {

    private final class_5455 registryManager = new class_5455();
    private final class_1863 recipeManager = new class_1863();

    public class_5455 method_30349() {
        return registryManager;
    }

    public class_1863 method_8433() {
        return recipeManager;
    }
}
