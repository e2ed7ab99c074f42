// Stand-in for Minecraft's ItemGroups.
package net.minecraft;

public class class_7706 {
    /**
     * Plain ids; Minecraft uses RegistryKey<ItemGroup>.
     */
    public static final class_2960 field_41060 = class_2960.method_60655("minecraft", "tools_and_utilities");
    public static final class_2960 field_41062 = class_2960.method_60655("minecraft", "ingredients");
}
