// Stand-in for Minecraft's Element: input handlers, none of which takes the event unless overridden.
package net.minecraft;

public interface class_364 {

    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    default boolean method_25401(double mouseX, double mouseY, double amount) {
        return false;
    }

    /** A typed character. */
    default boolean method_25400(char chr, int modifiers) {
        return false;
    }

    /** A pressed key, by its GLFW code (256 Escape, 259 Backspace). */
    default boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    default void method_25365(boolean focused) {
    }
}
