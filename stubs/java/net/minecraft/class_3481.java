// Stand-in for Minecraft's BlockTags.
package net.minecraft;

/**
 * Only three of Minecraft's block tags exist here.
 */
public class class_3481 {
    public static final class_6862<class_2248> field_28988 = of("iron_ores");
    public static final class_6862<class_2248> field_29195 = of("copper_ores");
    public static final class_6862<class_2248> field_49928 = of("incorrect_for_stone_tool");

    private static class_6862<class_2248> of(String path) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("minecraft", path));
    }
}
