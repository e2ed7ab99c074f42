// Stand-in for Minecraft's Recipe.
package net.minecraft;

import java.util.List;

/**
 * Only three of Recipe's methods are declared here.
 */
public interface class_1860<T> {
    class_3956<?> method_17716();

    List<class_1856> method_8117();

    class_1799 method_8110(class_7225.class_7874 registryLookup);
}
