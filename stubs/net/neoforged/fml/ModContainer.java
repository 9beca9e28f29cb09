// Stand-in for the mod loader's container of a mod, and its load of SERVER configs.
package net.neoforged.fml;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final Map<String, ModConfigSpec> serverConfigs = new HashMap<>();

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) { serverConfigs.put(fileName, spec); }
    public void loadServerConfigs(Path folder) { serverConfigs.forEach((fileName, spec) -> spec.load(folder.resolve(fileName))); }
}
