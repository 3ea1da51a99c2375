// Bukkit 1.8 API stand-in (see README): called members only.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    /** A missing or unreadable file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            // Malformed YAML throws here; Bukkit's loadConfiguration logs it and returns an empty
            // configuration.
            Map<String, Object> values = new Yaml().load(reader);
            if (values != null) {
                config.values = values;
            }
        } catch (IOException ex) {
            // nothing to load yet
        }
        return config;
    }

    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public YamlConfigurationOptions options() { return options; }

    /** Writes the header as comments, then the values, with the defaults that are not set when copyDefaults is on. */
    public void save(File file) throws IOException {
        if (options.copyDefaults) {
            defaults.forEach((path, value) -> {
                if (!isSet(path)) {
                    set(path, value);
                }
            });
        }
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        String header = options.header == null ? "" : "# " + options.header.replace("\n", "\n# ") + "\n";
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), header + new Yaml(dumper).dump(values));
    }
}
