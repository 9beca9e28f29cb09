// Stand-in for the claims mod's API, started per server; it is its own player config manager.
package xaero.pac.common.server.api;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

import xaero.pac.common.server.player.config.api.v2.IPlayerConfigAPI;

/**
 * Holds one instance per started server; a config lookup gives null for a player not online,
 * otherwise the config made once per id.
 */
public final class OpenPACServerAPI {
    private static final Map<MinecraftServer, OpenPACServerAPI> STARTED = new HashMap<>();
    private final Map<UUID, IPlayerConfigAPI> configs = new HashMap<>();
    private final MinecraftServer server;

    private OpenPACServerAPI(MinecraftServer server) { this.server = server; }
    public static void start(MinecraftServer server) { STARTED.put(server, new OpenPACServerAPI(server)); }
    public static OpenPACServerAPI get(MinecraftServer server) { return STARTED.get(server); }
    public OpenPACServerAPI getPlayerConfigManager() { return this; }
    public IPlayerConfigAPI getLoadedConfig(UUID id) {
        return server.getPlayerList().getPlayer(id) == null ? null : configs.computeIfAbsent(id, IPlayerConfigAPI::new);
    }
}
