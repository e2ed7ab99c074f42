/*
 * Holds the mod's item fields, which stay null until register() runs. That method builds the flint
 * tools on the shared material, adds four plain items, and registers each one under the
 * hardenedcore namespace. It then adds listeners that put the items into item groups.
 * FragmentDropRegistry and BlockMixin read these fields, so register() must run before either of
 * them is used.
 */
package com.zentetia.hardenedcore;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1810;
import net.minecraft.class_1832;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {

    /**
     * Assigned in register() rather than at declaration, so it is null until then.
     */
    public static class_1832 FLINT_TOOL_MATERIAL;

    public static class_1792 FLINT_PICKAXE;
    public static class_1792 FLINT_AXE;
    public static class_1792 RAW_IRON_FRAGMENT;
    public static class_1792 RAW_COPPER_FRAGMENT;
    public static class_1792 RAW_TIN_FRAGMENT;
    public static class_1792 COPPER_NUGGET;

    /**
     * Returns the object handed back by the registry call, so each field holds exactly what was
     * registered under name.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(HardenedCore.MOD_ID, name), item);
    }

    public static void register() {
        FLINT_TOOL_MATERIAL = FlintToolMaterial.INSTANCE;

        // Both tools take their attribute values from method_57346, using the shared material plus
        // two float values; the pickaxe and the axe differ only in those pairs.
        FLINT_PICKAXE = registerItem("flint_pickaxe",
                new class_1810(FLINT_TOOL_MATERIAL,
                        new class_1792.class_1793()
                                .method_57348(class_1810.method_57346(FLINT_TOOL_MATERIAL, 1.0f, -2.8f))));

        FLINT_AXE = registerItem("flint_axe",
                new class_1743(FLINT_TOOL_MATERIAL,
                        new class_1792.class_1793()
                                .method_57348(class_1743.method_57346(FLINT_TOOL_MATERIAL, 6.0f, -3.2f))));

        RAW_IRON_FRAGMENT = registerItem("raw_iron_fragment", new class_1792(new class_1792.class_1793()));
        RAW_COPPER_FRAGMENT = registerItem("raw_copper_fragment", new class_1792(new class_1792.class_1793()));
        RAW_TIN_FRAGMENT = registerItem("raw_tin_fragment", new class_1792(new class_1792.class_1793()));
        // COPPER_NUGGET is not in TAG_TO_FRAGMENT; nothing shown drops it, and it only appears
        // through the item group listener.
        COPPER_NUGGET = registerItem("copper_nugget", new class_1792(new class_1792.class_1793()));
        // The group listeners read the static fields when they are invoked, not when they are
        // registered here.
        registerItemGroups();

    }

    private static void registerItemGroups() {
        // 加载了 Bronze 模组时，锡碎屑另外挂到原料组
        if (FabricLoader.getInstance().isModLoaded("bronze")) {
            ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062)
                    .register(entries -> entries.method_45421(RAW_TIN_FRAGMENT));
        }

        // 镐和斧挂到工具组
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(FLINT_PICKAXE);
            entries.method_45421(FLINT_AXE);
        });


        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(RAW_IRON_FRAGMENT);
            entries.method_45421(RAW_COPPER_FRAGMENT);
            entries.method_45421(RAW_TIN_FRAGMENT);
            entries.method_45421(COPPER_NUGGET);
        });
    }
}
