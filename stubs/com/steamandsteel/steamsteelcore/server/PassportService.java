// Stand-in for the core mod's passports: governance is for passport holders only.
package com.steamandsteel.steamsteelcore.server;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public final class PassportService {
    private static final Set<UUID> HOLDERS = new HashSet<>();

    private PassportService() {}
    public static void issuePassport(UUID playerId) { HOLDERS.add(playerId); }
    public static boolean canUseGovernance(ServerPlayer player) { return HOLDERS.contains(player.getUUID()); }
}
