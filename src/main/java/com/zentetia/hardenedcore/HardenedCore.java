/*
 * Fabric entry point for the mod. It registers the items, adds a built-in resource pack, and hooks
 * RecipeFilter to server start and to data pack reload, so blacklisted recipes are removed again
 * each time the recipe set is rebuilt.
 */
package com.zentetia.hardenedcore;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HardenedCore implements ModInitializer {
    public static final String MOD_ID = "hardenedcore";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Registration comes first so the ModItems fields are set before FragmentDropRegistry and
        // BlockMixin read them.
        ModItems.register();
        registerBuiltinResourcePack();
        ServerLifecycleEvents.SERVER_STARTED.register(RecipeFilter::apply);
        // A reload refills the recipe manager from data, so the filter has to run again; onReload
        // skips reloads that failed.
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register(RecipeFilter::onReload);
        LOGGER.info("HardenedCore initialized.");
    }

    private void registerBuiltinResourcePack() {
        // If no mod container is found for MOD_ID, the pack is simply not registered and no error
        // is raised.
        FabricLoader.getInstance().getModContainer(MOD_ID).ifPresent(modContainer ->
                ResourceManagerHelper.registerBuiltinResourcePack(
                        class_2960.method_60655(MOD_ID, "hardened_recipes"),
                        modContainer,
                        class_2561.method_43470("HardenedCore Recipes"),
                        ResourcePackActivationType.ALWAYS_ENABLED
                )
        );
    }
}
