// Stand-in for Minecraft's HandledScreen: a screen with a 176x166 container panel centred at init, its
// corner in field_2776 and field_2800.
package net.minecraft;

public abstract class class_485<T> extends class_437 {

    protected static final int PANEL_WIDTH = 176;
    protected static final int PANEL_HEIGHT = 166;

    protected int field_2776;
    protected int field_2800;

    protected class_485(T handler, class_1661 inventory, class_2561 title) {
        super(title);
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - PANEL_WIDTH) / 2;
        field_2800 = (field_22790 - PANEL_HEIGHT) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context);
        context.method_25294(field_2776, field_2800, field_2776 + PANEL_WIDTH, field_2800 + PANEL_HEIGHT, 0xFFC6C6C6);
        context.method_25303(field_22793, field_22785.getString(), field_2776 + 97, field_2800 + 8, 0xFF404040);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
