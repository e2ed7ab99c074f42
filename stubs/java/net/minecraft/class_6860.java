// Stand-in for Minecraft's LifecycledResourceManager.
package net.minecraft;

public class class_6860 {
}
