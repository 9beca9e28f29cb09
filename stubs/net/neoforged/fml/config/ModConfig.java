// Stand-in for the mod loader's config types.
package net.neoforged.fml.config;

public final class ModConfig {
    public enum Type { SERVER }
}
