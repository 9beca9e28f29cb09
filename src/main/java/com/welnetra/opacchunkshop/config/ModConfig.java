/*
 * Exposes the shop's enable switch and per-claim price under these constant names, sharing the
 * same ShopConfig value objects.
 */
package com.welnetra.opacchunkshop.config;

import net.neoforged.neoforge.common.ModConfigSpec;

import quariza.opac.ShopConfig;

public final class ModConfig {
    public static final ModConfigSpec.BooleanValue ENABLE_MAIN_MENU_SPUR_BUY = ShopConfig.ENABLED;
    public static final ModConfigSpec.IntValue SPUR_BONUS_CLAIM_PRICE = ShopConfig.PRICE;

    private ModConfig() {}
}
