// Stand-in for Minecraft's InventoryScreen: the player's inventory panel with the recipe-book toggle
// button, and the recipe book drawn beside the panel while it is open.
package net.minecraft;

public class class_490 extends class_485<class_1723> {

    private final class_507 field_2929 = new class_507();

    public class_490(class_1661 inventory) {
        super(new class_1723(), inventory, class_2561.method_30163("Crafting"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        method_37063(new class_344(field_2776 + 104, field_22790 / 2 - 22, 20, 18, button -> field_2929.toggleOpen()));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        if (field_2929.isOpen()) {
            context.method_25294(field_2776 - 149, field_2800, field_2776 - 2, field_2800 + PANEL_HEIGHT, 0xFFC6C6C6);
            context.method_25303(field_22793, "Recipe Book", field_2776 - 141, field_2800 + 8, 0xFF404040);
        }
    }
}
