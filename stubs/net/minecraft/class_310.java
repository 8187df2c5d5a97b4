// Stand-in for Minecraft's MinecraftClient: the running client, its text renderer, world and current
// screen, with a GUI of 427x240 (the 854x480 window at scale 2).
package net.minecraft;

public class class_310 {

    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;

    private static class_310 instance;

    public final class_327 field_1772 = new class_327();
    public final class_638 field_1687;
    public class_437 field_1755;

    public class_310(class_638 world) {
        this.field_1687 = world;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Makes the screen current and inits it; null shows none. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, GUI_WIDTH, GUI_HEIGHT);
        }
    }

    /** Draws one frame of the GUI: the world's sky, then the current screen. */
    public class_332 render(int mouseX, int mouseY, float delta) {
        class_332 context = new class_332(GUI_WIDTH, GUI_HEIGHT);
        context.method_25294(0, 0, GUI_WIDTH, GUI_HEIGHT, 0xFF78A7FF);
        if (field_1755 != null) {
            field_1755.method_25394(context, mouseX, mouseY, delta);
        }
        return context;
    }
}
