// Stand-in for Minecraft's PlayerInventory: empty, the mod only passes it on.
package net.minecraft;

public class class_1661 {
}
