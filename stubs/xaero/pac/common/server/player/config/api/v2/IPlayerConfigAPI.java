// Stand-in for the claims mod's player config: a player's main config, with the one option.
package xaero.pac.common.server.player.config.api.v2;

import java.util.UUID;

public class IPlayerConfigAPI {
    public enum SetResult { SUCCESS }

    private final UUID playerId;
    private int bonusChunkClaims;

    public IPlayerConfigAPI(UUID playerId) { this.playerId = playerId; }
    public boolean isBeingDeleted() { return false; }
    public UUID getPlayerId() { return playerId; }
    public int getSubIndex() { return -1; }
    public Integer getEffective(PlayerConfigOptions option) { return bonusChunkClaims; }
    public SetResult tryToSet(PlayerConfigOptions option, int value) {
        bonusChunkClaims = value;
        return SetResult.SUCCESS;
    }
}
