/*
 * Checks the mod inside a small game booted by the Knot launcher: KnotSession starts it once,
 * which runs the mod's entrypoints with its mixins woven in. The tests read what that start
 * registered, then drive creative-tab events, block breaks and server start or reload by hand.
 * They check the tab contents, drops and recipe maps that result.
 */
package com.zentetia.hardenedcore;

import static com.zentetia.hardenedcore.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.launch.Knot;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.platform.launcher.*;

class HardenedCoreTest {
    /**
     * Declared before IRON_ORE on purpose: block() makes every block drop RAW_IRON, which would
     * still be null if this field were initialised later.
     */
    static final class_1792 RAW_IRON = item("raw_iron");
    static final class_2248 IRON_ORE = block("iron_ore");

    // Starts the game as a client; the tests then load through the launcher's loader.
    public static class KnotSession implements LauncherSessionListener {
        @Override
        public void launcherSessionOpened(LauncherSession session) {
            // Knot.main runs the main and client entrypoints and starts one server, so every test
            // sees the mod's registrations; a failure there fails the whole session.
            assertDoesNotThrow(() -> Knot.main(new String[] {"client"}));
            Thread.currentThread().setContextClassLoader(Knot.LOADER);
        }
    }

    @Test
    void modStartMakesFlintToolsAndRegistersPackAndClientEntrypoint() throws Exception {
        assertEquals(List.of(FlintToolMaterial.INSTANCE, new class_9285(2, -2.8f), FlintToolMaterial.INSTANCE, new class_9285(7, -3.2f)),
                List.of(((class_1810) FLINT_PICKAXE).material, FLINT_PICKAXE.modifiers, ((class_1743) FLINT_AXE).material, FLINT_AXE.modifiers));
        // The pack appears only because registration found a resourcepacks/hardened_recipes folder
        // under the mod's root; without it the map stays empty.
        assertEquals("{hardenedcore:hardened_recipes=ALWAYS_ENABLED}", ResourceManagerHelper.PACKS.toString());
        // get(0) assumes the mod supplies the first client entrypoint; a fresh instance is built
        // on each call, so only its class is compared.
        assertEquals(HardenedCoreClient.class, FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).get(0).getClass());
    }

    // The ids show that the mod start registered the six items.
    @Test
    void creativeTabsGetTheToolsAndTheIngredientsInOrder() {
        assertEquals("[hardenedcore:flint_pickaxe, hardenedcore:flint_axe]", tab(class_7706.field_41060));
        assertEquals("[hardenedcore:raw_iron_fragment, hardenedcore:raw_copper_fragment, hardenedcore:raw_tin_fragment, hardenedcore:copper_nugget]",
                tab(class_7706.field_41062));
    }

    @Test
    void flintPickaxeBreaksSourceOresIntoOneFragmentAndLeavesOtherDropsAlone() {
        // Position (1, 2, 3) drops at its centre 1.5, 2.5, 3.5 with the default pickup delay of
        // 10.
        class_1542 fragment = breakBlock(false, FLINT_PICKAXE, IRON_ORE);
        assertEquals(List.of(RAW_IRON_FRAGMENT, 1.5, 2.5, 3.5, 10),
                List.of(fragment.stack.item(), fragment.x, fragment.y, fragment.z, fragment.pickupDelay));
        assertEquals(RAW_COPPER_FRAGMENT, breakBlock(false, FLINT_PICKAXE, block("copper_ore")).stack.item());
        // The remaining cases keep the block's own raw iron drop: a client world, an axe, or
        // stone.
        assertEquals(RAW_IRON, breakBlock(true, FLINT_PICKAXE, IRON_ORE).stack.item());
        assertEquals(RAW_IRON, breakBlock(false, FLINT_AXE, IRON_ORE).stack.item());
        assertEquals(RAW_IRON, breakBlock(false, FLINT_PICKAXE, block("stone")).stack.item());
    }

    @Test
    void serverStartRemovesBlacklistedRecipesFromBothMaps() {
        // Ids come from the result items, so these four are distinct; the recipes making the iron
        // fragment and the wooden pickaxe must vanish from both maps.
        class_8786<?> smelting = recipe(class_3956.field_17546, RAW_IRON_FRAGMENT, COPPER_NUGGET);
        class_8786<?> crafting = recipe(class_3956.field_17545, RAW_IRON, FLINT_PICKAXE);
        MinecraftServer server = new MinecraftServer(new class_1863(smelting, crafting,
                recipe(class_3956.field_17546, RAW_IRON, RAW_IRON_FRAGMENT), recipe(class_3956.field_17545, RAW_IRON, item("wooden_pickaxe"))));
        server.start();
        assertEquals(Map.of(smelting.comp_1932(), smelting, crafting.comp_1932(), crafting), server.method_3772().recipesById());
        assertEquals(List.of(smelting), server.method_3772().listAllOfType(class_3956.field_17546));
    }

    @Test
    void onlyASuccessfulReloadFiltersAgain() {
        MinecraftServer server = new MinecraftServer(new class_1863(recipe(class_3956.field_17546, RAW_IRON, COPPER_NUGGET)));
        // A failed reload keeps the recipe; only the successful one after it removes it.
        server.reload(false);
        assertEquals(1, server.method_3772().recipesById().size());
        server.reload(true);
        assertEquals(0, server.method_3772().recipesById().size());
    }

    private static class_1792 item(String name) {
        // Registers under the minecraft namespace; a name used twice throws, since the registry
        // rejects duplicate ids.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name), new class_1792(new class_1792.class_1793()));
    }

    private static class_2248 block(String name) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", name), new class_2248(RAW_IRON));
    }

    private static String tab(class_2960 tab) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // Fires the tab's modify event into fresh entries, then maps each stack back to its
        // registry id in insertion order.
        ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
        return entries.stacks.stream().map(stack -> class_7923.field_41178.method_10221(stack.item())).toList().toString();
    }

    private static class_1542 breakBlock(boolean client, class_1792 tool, class_2248 block) {
        class_1937 world = new class_1937(client);
        block.method_9556(world, null, new class_2338(1, 2, 3), new class_2680(block), null, new class_1799(tool));
        // Exactly one spawn is expected, so a break that drops nothing or drops twice fails here.
        assertEquals(1, world.entities.size());
        return world.entities.get(0);
    }

    private static class_8786<?> recipe(class_3956<?> type, class_1792 input, class_1792 result) {
        // The result's item id doubles as the recipe id, so two recipes with one result collide in
        // the recipe manager's unique index.
        return new class_8786<>(class_7923.field_41178.method_10221(result), new class_1874(type, class_1856.method_8091(input), new class_1799(result)));
    }
}
