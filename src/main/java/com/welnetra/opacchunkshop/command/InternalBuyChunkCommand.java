/*
 * Forwards a bonus claim grant for a player to ClaimCapacity.grant and returns whether the
 * increase was stored.
 */
package com.welnetra.opacchunkshop.command;

import net.minecraft.server.level.ServerPlayer;

import quariza.opac.ClaimCapacity;

public final class InternalBuyChunkCommand {
    private InternalBuyChunkCommand() {}

    public static boolean addBonusClaimsForPlayer(ServerPlayer player, int claims) {
        return ClaimCapacity.grant(player, claims);
    }
}
