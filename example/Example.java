// Does the loader's and the game server's part, so that the mod's jobs run.
import static com.welnetra.opacchunkshop.config.SyncedModConfig.*;

import java.nio.file.Path;
import java.util.UUID;

import com.steamandsteel.steamsteelcore.server.PassportService;
import com.welnetra.opacchunkshop.command.InternalBuyChunkCommand;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModContainer;

import quariza.opac.QuariZaOpac;

import xaero.pac.common.server.api.OpenPACServerAPI;
import xaero.pac.common.server.player.config.api.v2.PlayerConfigOptions;

/**
 * Runs the mod from the command line: args[0] is a folder whose serverconfig subfolder holds the
 * server configs, args[1] is a comma-separated list of passport holders' names, and each later
 * argument is a name:count purchase.
 */
public final class Example {
    public static void main(String[] args) {
        final ModContainer container = new ModContainer();
        new QuariZaOpac(container);
        final MinecraftServer server = new MinecraftServer();
        OpenPACServerAPI.start(server);
        // The container loads only the specs already registered with it, so this call comes after
        // the mod is constructed with the container.
        container.loadServerConfigs(Path.of(args[0], "serverconfig"));
        System.out.println("active " + isActive() + ", " + spurBonusClaimPrice() + " " + currencyName());
        for (String holder : args[1].split(",")) PassportService.issuePassport(id(holder));
        for (int i = 2; i < args.length; i++) {
            final String[] purchase = args[i].split(":");
            ServerPlayer player = server.getPlayerList().getPlayer(id(purchase[0]));
            // A new player object puts itself in the server's player list, so the claims API can
            // find a config for it.
            if (player == null) player = new ServerPlayer(server, id(purchase[0]));
            System.out.println(args[i] + " " + InternalBuyChunkCommand.addBonusClaimsForPlayer(player, Integer.parseInt(purchase[1])) + ", claims "
                    + OpenPACServerAPI.get(server).getLoadedConfig(player.getUUID()).getEffective(PlayerConfigOptions.BONUS_CHUNK_CLAIMS));
        }
    }

    /**
     * This gives a name-based UUID, so the same name always yields the same id and holder names
     * match purchase names.
     */
    private static UUID id(String name) { return UUID.nameUUIDFromBytes(name.getBytes()); }
}
