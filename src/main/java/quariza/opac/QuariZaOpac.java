/*
 * Mod entry point that registers ShopConfig.SPEC as a server config in steamsteelopac-server.toml,
 * so the shop settings load with the server.
 */
package quariza.opac;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(QuariZaOpac.ID)
public final class QuariZaOpac {
    public static final String ID = "steamsteelopac";
    public QuariZaOpac(final ModContainer container) {
        container.registerConfig(ModConfig.Type.SERVER, ShopConfig.SPEC, "steamsteelopac-server.toml");
    }
}
