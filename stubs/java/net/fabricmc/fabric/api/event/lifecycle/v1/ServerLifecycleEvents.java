// Stand-in for Fabric API's ServerLifecycleEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_6860;
import net.minecraft.server.MinecraftServer;

/**
 * Declares only two of Fabric's server lifecycle events; Fabric also offers others such as
 * SERVER_STOPPING.
 */
public final class ServerLifecycleEvents {
    public static final Event<ServerStarted> SERVER_STARTED = new Event<>(ServerStarted.class);
    public static final Event<EndDataPackReload> END_DATA_PACK_RELOAD = new Event<>(EndDataPackReload.class);

    public interface ServerStarted { void onServerStarted(MinecraftServer server); }
    public interface EndDataPackReload { void endDataPackReload(MinecraftServer server, class_6860 resourceManager, boolean success); }
}
