// Stand-in for the mod loader's config spec, on NightConfig: a load corrects the file to the spec.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ModConfigSpec {
    final ConfigSpec spec = new ConfigSpec();
    final Map<String, String> comments = new HashMap<>();
    private CommentedFileConfig config;

    public boolean isLoaded() { return config != null; }
    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        final CommentedFileConfig loaded = CommentedFileConfig.builder(file).sync().build();
        loaded.load();
        spec.correct(loaded);
        comments.forEach(loaded::setComment);
        loaded.save();
        config = loaded;
    }

    public class ConfigValue<T> {
        String path;
        public T get() { return config.get(path); }
    }
    public class BooleanValue extends ConfigValue<Boolean> {}
    public class IntValue extends ConfigValue<Integer> {}

    public static class Builder extends ModConfigSpec {
        private String comment;

        public Builder comment(String text) { comment = text; return this; }
        public BooleanValue define(String path, boolean value) { spec.define(path, value); return add(new BooleanValue(), path); }
        public IntValue defineInRange(String path, int value, int min, int max) { spec.defineInRange(path, value, min, max); return add(new IntValue(), path); }
        public <T> ConfigValue<T> define(String path, T value, Predicate<Object> validator) { spec.define(path, value, validator); return add(new ConfigValue<>(), path); }
        /**
         * NeoForge's build makes a new spec, but this stub returns the builder itself.
         */
        public ModConfigSpec build() { return this; }

        private <V extends ConfigValue<?>> V add(V value, String path) {
            value.path = path;
            comments.put(path, comment);
            return value;
        }
    }
}
