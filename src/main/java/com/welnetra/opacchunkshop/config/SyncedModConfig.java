/*
 * Reads the shop settings for callers and falls back to price 0 and an empty currency label while
 * the server config is not loaded.
 */
package com.welnetra.opacchunkshop.config;

import quariza.opac.ShopConfig;

public final class SyncedModConfig {
    private SyncedModConfig() {}
    public static boolean isActive() { return ShopConfig.active(); }
    public static int spurBonusClaimPrice() { return ShopConfig.SPEC.isLoaded() ? ShopConfig.PRICE.get() : 0; }
    public static String currencyName() { return ShopConfig.SPEC.isLoaded() ? ShopConfig.CURRENCY.get() : ""; }
}
