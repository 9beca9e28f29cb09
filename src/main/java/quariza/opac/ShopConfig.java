/*
 * Defines the shop's server config: an enable flag, a per-claim price from 1 to 1000000 and a
 * currency display label. active() reports true only once the spec has loaded and the flag is set.
 */
package quariza.opac;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class ShopConfig {
    public static final ModConfigSpec.BooleanValue ENABLED;
    public static final ModConfigSpec.IntValue PRICE;
    public static final ModConfigSpec.ConfigValue<String> CURRENCY;
    public static final ModConfigSpec SPEC;
    static {
        final ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        ENABLED = builder.comment("Enable additional claim capacity purchases in the existing SSC menu.").define("enabled", true);
        PRICE = builder.comment("Spurs per additional OPAC claim. Paid from the personal Numismatics account.").defineInRange("pricePerClaim", 16, 1, 1000000);
        CURRENCY = builder.comment("Display label only; the actual currency remains Numismatics account Spurs.")
                .define("currencyName", "Spurs", value -> value instanceof final String text && !text.isBlank() && text.length() <= 48 && text.chars().noneMatch(Character::isISOControl));
        SPEC = builder.build();
    }
    private ShopConfig() {}
    public static boolean active() { return SPEC.isLoaded() && ENABLED.get(); }
}
