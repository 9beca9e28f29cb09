// Stand-in for the claims mod's player config options.
package xaero.pac.common.server.player.config.api.v2;

public enum PlayerConfigOptions { BONUS_CHUNK_CLAIMS }
