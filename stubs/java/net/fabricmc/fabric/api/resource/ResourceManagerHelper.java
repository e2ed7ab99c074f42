// Stand-in for Fabric API's ResourceManagerHelper.
package net.fabricmc.fabric.api.resource;

import java.nio.file.Files;
import java.util.*;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.*;

public final class ResourceManagerHelper {
    /**
     * A record of packs that Fabric's helper does not expose.
     */
    public static final Map<class_2960, ResourcePackActivationType> PACKS = new HashMap<>();

    public static boolean registerBuiltinResourcePack(class_2960 id, ModContainer mod, class_2561 name, ResourcePackActivationType type) {
        if (!Files.isDirectory(mod.root().resolve("resourcepacks/" + id.path()))) return false;
        PACKS.put(id, type);
        return true;
    }
}
