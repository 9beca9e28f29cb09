/*
 * Raises a player's OPAC bonus chunk claim limit by a purchased amount and returns false on any
 * refusal, which the log messages tie to an SSC refund. The first stage checks the thread, the
 * player, the shop state and the loaded config, then computes the new total. The second stage
 * writes that total; if the write throws, it rereads the stored value to decide whether the write
 * took effect.
 */
package quariza.opac;

import com.mojang.logging.LogUtils;
import com.steamandsteel.steamsteelcore.server.PassportService;

import net.minecraft.server.level.ServerPlayer;

import xaero.pac.common.server.api.OpenPACServerAPI;
import xaero.pac.common.server.player.config.api.v2.IPlayerConfigAPI;
import xaero.pac.common.server.player.config.api.v2.PlayerConfigOptions;

public final class ClaimCapacity {
    private ClaimCapacity() {}

    public static boolean grant(ServerPlayer player, int amount) {
        // Runs only on the server thread, and only for the player object currently held in the
        // player list.
        if (player == null || player.getServer() == null || !player.getServer().isSameThread()
                || player.getServer().getPlayerList().getPlayer(player.getUUID()) != player) return false;
        if (!ShopConfig.active() || !PassportService.canUseGovernance(player)
                || amount < 1 || amount > CapacityChange.MAX_PER_PURCHASE) return false;
        int next;
        IPlayerConfigAPI config;
        try {
            final OpenPACServerAPI api = OpenPACServerAPI.get(player.getServer());
            if (api == null) return false;
            config = api.getPlayerConfigManager().getLoadedConfig(player.getUUID());
            // Requires a config owned by this player, with sub-index -1, that is not being
            // deleted.
            if (config == null || config.isBeingDeleted() || !player.getUUID().equals(config.getPlayerId())
                    || config.getSubIndex() != -1) return false;
            final Integer previous = config.getEffective(PlayerConfigOptions.BONUS_CHUNK_CLAIMS);
            if (previous == null) return false;
            // For example, a previous value of 10 and an amount of 5 give 15; an overflowing sum
            // throws and is caught below.
            next = CapacityChange.increased(previous, amount);
        } catch (RuntimeException exception) {
            LogUtils.getLogger()
                    .warn("[Steam&Steel OPAC] Claim purchase precheck refused; SSC will refund.");
            return false;
        }
        try {
            // Any result other than SUCCESS counts as a failure.
            return config.tryToSet(PlayerConfigOptions.BONUS_CHUNK_CLAIMS, next)
                    == IPlayerConfigAPI.SetResult.SUCCESS;
        } catch (RuntimeException exception) {
            final org.slf4j.Logger logger = LogUtils.getLogger();
            // The write may have been applied before the failure; treat it as done if the value is already stored.
            try {
                if (Integer.valueOf(next).equals(
                        config.getEffective(PlayerConfigOptions.BONUS_CHUNK_CLAIMS))) return true;
            } catch (RuntimeException reconciliationFailure) {
                logger.error("[Steam&Steel OPAC] Ambiguous claim write for {}; inspect bonus capacity and SSC bank before retrying.", player.getUUID());
            }
            logger.warn("[Steam&Steel OPAC] Claim write refused; SSC will refund.");
            return false;
        }
    }
}
