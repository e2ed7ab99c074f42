// Stand-in for Minecraft's Registry.
package net.minecraft;

import com.google.common.collect.*;

public class class_2378<T> {
    final String name;
    private final BiMap<class_2960, T> entries = HashBiMap.create();

    public class_2378(String name) { this.name = name; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate id " + id);
        return entry;
    }

    /**
     * Null for unknown entries; Minecraft's item and block registries give air's id.
     */
    public class_2960 method_10221(T entry) { return entries.inverse().get(entry); }
}
