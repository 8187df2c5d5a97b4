// Stand-in for Minecraft's TextFieldWidget: a one-line text box, focused by a click, that typed
// characters and Backspace edit at its end.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {

    private static final int KEY_BACKSPACE = 259;

    private final class_327 textRenderer;
    private String text = "";
    private int maxLength = 32;
    private boolean drawsBackground = true;
    private boolean focused;
    private Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
        this.textRenderer = textRenderer;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_1858(boolean drawsBackground) {
        this.drawsBackground = drawsBackground;
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    public String method_1882() {
        return text;
    }

    @Override
    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    private void setText(String text) {
        this.text = text;
        if (changedListener != null) {
            changedListener.accept(text);
        }
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!focused || chr < ' ' || text.length() >= maxLength) {
            return false;
        }
        setText(text + chr);
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only Backspace is handled here; Minecraft's field also handles Delete, the arrows, Home,
        // End and clipboard shortcuts.
        if (!focused || keyCode != KEY_BACKSPACE || text.isEmpty()) {
            return false;
        }
        setText(text.substring(0, text.length() - 1));
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int x = method_46426();
        int y = method_46427();
        if (drawsBackground) {
            context.method_25294(x - 1, y - 1, x + method_25368() + 1, y + method_25364() + 1, 0xFFA0A0A0);
            context.method_25294(x, y, x + method_25368(), y + method_25364(), 0xFF000000);
            x += 4;
        }
        // The underscore cursor shows steadily while focused, where Minecraft's blinks.
        context.method_25303(textRenderer, focused ? text + "_" : text, x, y + (method_25364() - 8) / 2, 0xE0E0E0);
    }
}
