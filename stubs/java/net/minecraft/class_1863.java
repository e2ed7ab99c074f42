// Stand-in for Minecraft's RecipeManager.
package net.minecraft;

import com.google.common.collect.*;

import java.util.*;

public class class_1863 {
    private Map<class_2960, class_8786<?>> field_36308;
    private Multimap<class_3956<?>, class_8786<?>> field_51481;

    public class_1863(class_8786<?>... recipes) {
        field_36308 = Maps.uniqueIndex(List.of(recipes), class_8786::comp_1932);
        field_51481 = Multimaps.index(List.of(recipes), recipe -> recipe.comp_1933().method_17716());
    }

    /**
     * Minecraft has no such accessor; it offers values() and get(id).
     */
    public Map<class_2960, class_8786<?>> recipesById() { return field_36308; }
    public List<class_8786<?>> listAllOfType(class_3956<?> type) { return List.copyOf(field_51481.get(type)); }
}
