// Stand-in for Minecraft's RecipeType.
package net.minecraft;

/**
 * Equal by name, unlike Minecraft.
 */
public record class_3956<T>(String name) {
    public static final class_3956<?> field_17545 = new class_3956<>("crafting");
    public static final class_3956<?> field_17546 = new class_3956<>("smelting");
}
