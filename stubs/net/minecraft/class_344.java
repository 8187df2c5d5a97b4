// Stand-in for Minecraft's TexturedButtonWidget, here only the inventory's recipe-book toggle; with no
// textures it draws as a plain box.
package net.minecraft;

public class class_344 extends class_4185 {

    public class_344(int x, int y, int width, int height, class_4241 onPress) {
        super(x, y, width, height, class_2561.method_30163(""), onPress, field_40754);
    }
}
