// Stand-in for the game server's player: online once made, in place of an older one.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class ServerPlayer {
    private final MinecraftServer server;
    private final UUID id;

    public ServerPlayer(MinecraftServer server, UUID id) {
        this.server = server;
        this.id = id;
        server.getPlayerList().put(id, this);
    }
    public MinecraftServer getServer() { return server; }
    public UUID getUUID() { return id; }
}
