// Stand-in for Minecraft's AbstractCookingRecipe; tests give it other types too.
package net.minecraft;

import java.util.List;

public record class_1874(class_3956<?> method_17716, class_1856 ingredient, class_1799 result) implements class_1860<Object> {
    public List<class_1856> method_8117() { return List.of(ingredient); }
    public class_1799 method_8110(class_7225.class_7874 registryLookup) { return result; }
}
