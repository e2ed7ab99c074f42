/*
 * Removes blacklisted recipes from the server's recipe manager after the recipes are loaded. It
 * copies the by-id map, drops entries that match the smelting or crafting blacklist, and writes
 * the map back through RecipeManagerAccessor. It then rebuilds the by-type multimap from what
 * remains, so both views hold the same recipes.
 */
package com.zentetia.hardenedcore;

import com.google.common.collect.ImmutableMultimap;
import com.zentetia.hardenedcore.mixin.RecipeManagerAccessor;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_1874;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_6860;
import net.minecraft.class_7225;
import net.minecraft.class_8786;
import net.minecraft.server.MinecraftServer;

public class RecipeFilter {

    public static void apply(MinecraftServer server) {
        class_1863 recipeManager = server.method_3772();
        class_7225.class_7874 registryLookup = server.method_30611();

        RecipeManagerAccessor accessor = (RecipeManagerAccessor) recipeManager;

        // Works on a copy, so the manager's map is replaced only after the whole pass has
        // finished.
        Map<class_2960, class_8786<?>> filteredRecipes = new HashMap<>(accessor.getRecipesById());

        // An entry is dropped if either check is true; the smelting check is evaluated first.
        filteredRecipes.entrySet().removeIf(entry -> {
            class_1860<?> recipe = entry.getValue().comp_1933();
            class_3956<?> type = recipe.method_17716();
            return isBlacklistedSmelting(recipe, type)
                    || isBlacklistedCrafting(recipe, type, registryLookup);
        });

        accessor.setRecipesById(filteredRecipes);

        // Rebuilt from the filtered values so that lookups by type no longer return removed
        // recipes; each entry is keyed by its own recipe's type.
        ImmutableMultimap.Builder<class_3956<?>, class_8786<?>> builder = ImmutableMultimap.builder();
        filteredRecipes.values().forEach(entry ->
                builder.put(entry.comp_1933().method_17716(), entry)
        );
        accessor.setRecipesByType(builder.build());

        HardenedCore.LOGGER.info("HardenedCore: blacklisted recipes filtered.");
    }

    public static void onReload(MinecraftServer server, class_6860 resourceManager, boolean success) {
        // After a failed reload, this code leaves the recipes untouched.
        if (success) apply(server);
    }

    private static boolean isBlacklistedSmelting(class_1860<?> recipe, class_3956<?> type) {
        // Only class_1874 instances whose type is field_17546 are considered; every other recipe
        // passes this check.
        if (!(recipe instanceof class_1874) || type != class_3956.field_17546) return false;

        // Only the first ingredient is examined. If any stack it matches is in FURNACE_BLACKLIST,
        // the recipe is removed, even when the other matching stacks are not listed.
        class_1856 ingredient = recipe.method_8117().get(0);
        for (class_1799 stack : ingredient.method_8105()) {
            if (stack.method_31573(FragmentDropRegistry.FURNACE_BLACKLIST)) return true;
        }
        return false;
    }

    private static boolean isBlacklistedCrafting(class_1860<?> recipe, class_3956<?> type, class_7225.class_7874 registryLookup) {
        // Crafting recipes are judged by their output, not by their inputs.
        if (type != class_3956.field_17545) return false;

        // The registry lookup is passed in because computing the result stack requires it.
        class_1799 result = recipe.method_8110(registryLookup);
        return result.method_31573(FragmentDropRegistry.CRAFTING_BLACKLIST);
    }
}
