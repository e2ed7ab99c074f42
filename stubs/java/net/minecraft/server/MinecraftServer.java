// Stand-in for Minecraft's server; its main is the game's start.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class MinecraftServer {
    private final class_1863 recipeManager;

    public MinecraftServer(class_1863 recipeManager) { this.recipeManager = recipeManager; }

    public static void main(String[] args) throws Exception {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        if (List.of(args).contains("client")) {
            FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
        new MinecraftServer(new class_1863()).start();
    }

    public void start() { ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this); }
    /**
     * Null resource manager; Fabric passes the real one.
     */
    public void reload(boolean success) { ServerLifecycleEvents.END_DATA_PACK_RELOAD.invoker().endDataPackReload(this, null, success); }
    public class_1863 method_3772() { return recipeManager; }
    /**
     * Null; Minecraft returns the registry manager.
     */
    public class_7225.class_7874 method_30611() { return null; }
}
