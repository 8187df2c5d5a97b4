// Stand-in for Minecraft's DynamicRegistryManager: nothing here reads it, recipes only take it.
package net.minecraft;

public class class_5455 {
}
