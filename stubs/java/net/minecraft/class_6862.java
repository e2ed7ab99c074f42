// Stand-in for Minecraft's TagKey, read from data/<ns>/tags/<registry>/<path>.json files.
package net.minecraft;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.*;

public record class_6862<T>(class_2378<T> registry, class_2960 id) {
    public static <T> class_6862<T> method_40092(class_2378<T> registry, class_2960 id) { return new class_6862<>(registry, id); }

    /**
     * Rereads files per call; Minecraft binds tags at data load.
     */
    public boolean contains(T entry) { return members("#" + id).contains(String.valueOf(registry.method_10221(entry))); }

    // Files of one name merge, as packs do, and #tags nest.
    private Set<String> members(String tag) {
        Set<String> members = new HashSet<>();
        try {
            String file = tag.replaceFirst("#(.*):(.*)", "data/$1/tags/" + registry.name + "/$2.json");
            for (URL url : Collections.list(getClass().getClassLoader().getResources(file))) {
                for (JsonElement value : JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject().getAsJsonArray("values")) {
                    // Takes plain strings only; Minecraft also allows {id, required} objects.
                    String member = value.getAsString();
                    members.addAll(member.startsWith("#") ? members(member) : Set.of(member));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return members;
    }
}
