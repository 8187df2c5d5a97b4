// Stand-in for Minecraft's PlayerScreenHandler: empty, the mod only passes it on.
package net.minecraft;

public class class_1723 {
}
