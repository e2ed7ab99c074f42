// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

public enum FabricLoader {
    INSTANCE;

    public final Map<String, ModContainer> mods = new HashMap<>();

    FabricLoader() {
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
                JsonObject metadata = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject();
                mods.put(metadata.get("id").getAsString(), new ModContainer(metadata, Path.of(url.toURI()).getParent()));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static FabricLoader getInstance() { return INSTANCE; }
    public boolean isModLoaded(String id) { return mods.containsKey(id); }
    public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods.get(id)); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        for (ModContainer mod : mods.values()) {
            // A mod without this entrypoint key throws here; Fabric Loader skips such mods.
            for (JsonElement name : mod.metadata().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                // Builds new instances on every call; Fabric Loader caches them.
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            }
        }
        return entrypoints;
    }
}
