// Stand-in for Minecraft's RecipeBookWidget: only whether the book is open. It starts open, as the
// player left it.
package net.minecraft;

public class class_507 {

    private boolean open = true;

    public boolean isOpen() {
        return open;
    }

    public void toggleOpen() {
        open = !open;
    }

    public void method_2579() {
        open = false;
    }
}
