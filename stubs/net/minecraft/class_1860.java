// Stand-in for Minecraft's Recipe: what it makes and what it takes.
package net.minecraft;

public interface class_1860<C> {

    class_1799 method_8110(class_5455 registryManager);

    class_2371<class_1856> method_8117();
}
