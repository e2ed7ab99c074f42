/*
 * Mixin accessor that lets RecipeFilter read and replace the class_1863 map in field_36308 and
 * replace the multimap in field_51481.
 */
package com.zentetia.hardenedcore.mixin;

import com.google.common.collect.Multimap;

import java.util.Map;

import net.minecraft.class_1863;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1863.class)
public interface RecipeManagerAccessor {

    @Accessor("field_36308")
    Map<class_2960, class_8786<?>> getRecipesById();

    /**
     * Targets the same field as the getter and swaps in the whole map, so callers must pass a
     * complete map.
     */
    @Accessor("field_36308")
    void setRecipesById(Map<class_2960, class_8786<?>> recipesById);

    // field_51481: RecipeManager.recipesByType (Multimap<RecipeType, RecipeEntry>)
    @Accessor("field_51481")
    void setRecipesByType(Multimap<class_3956<?>, class_8786<?>> recipesByType);
}
