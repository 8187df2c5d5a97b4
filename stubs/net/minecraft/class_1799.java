// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft;

public class class_1799 {

    private final class_1792 item;
    private final int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /**
     * Gives only the item's name, unlike Minecraft, where a stack's custom name takes its place.
     */
    public class_2561 method_7964() {
        return item.method_7848();
    }

    public boolean method_19267() {
        return item.isFood();
    }
}
