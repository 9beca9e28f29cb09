// Stand-in for the game server: runs on the thread that made it, with the players online.
package net.minecraft.server;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    private final Thread serverThread = Thread.currentThread();
    private final PlayerList playerList = new PlayerList();

    public boolean isSameThread() { return Thread.currentThread() == serverThread; }
    public PlayerList getPlayerList() { return playerList; }

    /** The player object online under each id. */
    public static class PlayerList extends HashMap<UUID, ServerPlayer> {
        public ServerPlayer getPlayer(UUID id) { return get(id); }
    }
}
