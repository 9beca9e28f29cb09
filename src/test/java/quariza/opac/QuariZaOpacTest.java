/*
 * Tests the claim purchase rules against the stubs: the instance initializer gives each test its
 * own container, server and passport-holding player, and load writes TOML text into a temporary
 * folder and then loads the configs from it. Passports sit in a static set and pile up across
 * tests, but each test's claims API belongs to its own new server.
 */
package quariza.opac;

import static com.welnetra.opacchunkshop.config.SyncedModConfig.*;
import static org.junit.jupiter.api.Assertions.*;
import static quariza.opac.ClaimCapacity.grant;
import static xaero.pac.common.server.player.config.api.v2.PlayerConfigOptions.BONUS_CHUNK_CLAIMS;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import com.steamandsteel.steamsteelcore.server.PassportService;
import com.welnetra.opacchunkshop.command.InternalBuyChunkCommand;
import com.welnetra.opacchunkshop.config.ModConfig;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModContainer;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import xaero.pac.common.server.api.OpenPACServerAPI;

// The config spec is static: the config test, first by name, runs before any load.
@TestMethodOrder(MethodOrderer.MethodName.class)
class QuariZaOpacTest {
    @TempDir Path folder;
    private final ModContainer container = new ModContainer();
    private final MinecraftServer server = new MinecraftServer();
    private final ServerPlayer holder = new ServerPlayer(server, UUID.randomUUID());
    {
        new QuariZaOpac(container);
        OpenPACServerAPI.start(server);
        PassportService.issuePassport(holder.getUUID());
    }

    @Test
    void configLoadsWithInvalidValuesDefaulted() throws Exception {
        // Before any load, the synced accessors give false, 0 and an empty name, which holds only
        // because this test runs first.
        assertEquals(List.of(false, 0, ""), List.of(isActive(), spurBonusClaimPrice(), currencyName()));
        load("pricePerClaim = 40\ncurrencyName = \"Cogs\"");
        // With enabled absent it comes out true, and the price shows in both the synced config and
        // the plain config.
        assertEquals(List.of(true, 40, "Cogs", true, 40), List.of(isActive(), spurBonusClaimPrice(), currencyName(),
                ModConfig.ENABLE_MAIN_MENU_SPUR_BUY.get(), ModConfig.SPUR_BONUS_CLAIM_PRICE.get()));
        // A zero price and a blank name fall back to 16 and Spurs.
        load("pricePerClaim = 0\ncurrencyName = \" \"");
        assertEquals(List.of(16, "Spurs"), List.of(spurBonusClaimPrice(), currencyName()));
    }

    @Test
    void holderBuysClaims() throws Exception {
        load("");
        assertTrue(InternalBuyChunkCommand.addBonusClaimsForPlayer(holder, 5));
        assertTrue(InternalBuyChunkCommand.addBonusClaimsForPlayer(holder, 3));
        // Grants add to the claims already held, so 5 and then 3 gives 8.
        assertEquals(8, claims());
    }

    @Test
    void refusals() throws Exception {
        load("");
        assertFalse(grant(holder, 0) || grant(holder, 65));
        // supplyAsync runs the grant on the common pool, off the server's thread, so it is
        // refused.
        assertFalse(CompletableFuture.supplyAsync(() -> grant(holder, 1)).get());
        assertFalse(grant(new ServerPlayer(server, UUID.randomUUID()), 1));
        // The claims API was never started for this server, so a passport alone does not get the
        // grant.
        assertFalse(grant(new ServerPlayer(new MinecraftServer(), holder.getUUID()), 1));
        // A new player object with the same id replaces holder in the player list, so the old
        // object is then refused.
        final ServerPlayer newer = new ServerPlayer(server, holder.getUUID());
        assertFalse(grant(holder, 1));
        load("enabled = false");
        assertFalse(grant(newer, 1));
        load("");
        OpenPACServerAPI.get(server).getLoadedConfig(holder.getUUID()).tryToSet(BONUS_CHUNK_CLAIMS, Integer.MAX_VALUE);
        // At Integer.MAX_VALUE one more claim would overflow, so the grant is refused and the
        // count stays unchanged.
        assertFalse(grant(newer, 1));
        assertEquals(Integer.MAX_VALUE, claims());
    }

    private void load(String toml) throws Exception {
        Files.writeString(folder.resolve("steamsteelopac-server.toml"), toml);
        container.loadServerConfigs(folder);
    }

    private int claims() { return OpenPACServerAPI.get(server).getLoadedConfig(holder.getUUID()).getEffective(BONUS_CHUNK_CLAIMS); }
}
