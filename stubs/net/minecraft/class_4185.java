// Stand-in for Minecraft's ButtonWidget and its builder: a plain box with its text, pressed by a left
// click, showing its tooltip while hovered.
package net.minecraft;

import java.util.List;

public class class_4185 extends class_339 {

    /** What a press does. */
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** How a button narrates itself; the stand-in does no narration. */
    public interface class_7841 {
    }

    protected static final class_7841 field_40754 = new class_7841() {
    };

    private final class_4241 onPress;
    private class_7919 tooltip;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7845 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7845(message, onPress);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        onPress.onPress(this);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int x = method_46426();
        int y = method_46427();
        context.method_25294(x, y, x + method_25368(), y + method_25364(), 0xFF000000);
        context.method_25294(x + 1, y + 1, x + method_25368() - 1, y + method_25364() - 1, method_49606() ? 0xFF8080A0 : 0xFF6F6F6F);
        class_327 renderer = class_310.method_1551().field_1772;
        // The label is always white here; Minecraft greys it for an inactive button.
        context.method_25300(renderer, method_25369().getString(), x + method_25368() / 2, y + (method_25364() - 8) / 2, 0xFFFFFF);
        if (method_49606() && tooltip != null) {
            context.method_51434(renderer, List.of(tooltip.text), mouseX, mouseY);
        }
    }

    public static class class_7845 {

        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;
        private class_7919 tooltip;

        class_7845(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7845 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_7845 method_46436(class_7919 tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        public class_4185 method_46431() {
            class_4185 button = new class_4185(x, y, width, height, message, onPress, field_40754);
            button.tooltip = tooltip;
            return button;
        }
    }
}
