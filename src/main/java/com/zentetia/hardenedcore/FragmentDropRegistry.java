/*
 * Builds the tag keys under the hardenedcore namespace and an ordered map from block tag to
 * fragment item. BlockMixin first checks a block against FRAGMENT_SOURCE_ORES and then walks
 * TAG_TO_FRAGMENT, while RecipeFilter tests recipe items against the two item tags. Only the keys
 * are created here; what each tag contains comes from data files.
 */
package com.zentetia.hardenedcore;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class FragmentDropRegistry {

    public static final class_6862<class_2248> TIN_ORES = class_6862.method_40092(
            class_7924.field_41254,
            class_2960.method_60655("hardenedcore", "tin_ores")
    );

    public static final class_6862<class_2248> FRAGMENT_SOURCE_ORES = class_6862.method_40092(
            class_7924.field_41254,
            class_2960.method_60655("hardenedcore", "fragment_source_ores")
    );

    // 熔炉黑名单
    public static final class_6862<class_1792> FURNACE_BLACKLIST = class_6862.method_40092(
            class_7924.field_41197,
            class_2960.method_60655("hardenedcore", "furnace_blacklist")
    );

    // 合成黑名单
    public static final class_6862<class_1792> CRAFTING_BLACKLIST = class_6862.method_40092(
            class_7924.field_41197,
            class_2960.method_60655("hardenedcore", "crafting_blacklist")
    );

    /**
     * LinkedHashMap keeps insertion order, so when a block is in several mapped tags, the first
     * entry put wins in BlockMixin's loop. For a block tagged both iron and tin, that gives the
     * iron fragment.
     */
    public static final Map<class_6862<class_2248>, class_1792> TAG_TO_FRAGMENT = new LinkedHashMap<>();

    static {
        // Runs when this class is first used and stores the current ModItems fields, so
        // ModItems.register must already have run; before that those fields are null.
        TAG_TO_FRAGMENT.put(class_3481.field_28988, ModItems.RAW_IRON_FRAGMENT);
        TAG_TO_FRAGMENT.put(class_3481.field_29195, ModItems.RAW_COPPER_FRAGMENT);
        TAG_TO_FRAGMENT.put(TIN_ORES, ModItems.RAW_TIN_FRAGMENT);
    }
}
