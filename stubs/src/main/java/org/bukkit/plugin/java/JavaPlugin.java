// Bukkit 1.8 API stand-in (see README): called members only.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private File dataFolder;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private boolean enabled;

    /**
     * The server's plugin loader: reads plugin.yml from the loader, creates its main class with the
     * data folder plugins/&lt;name&gt; and the commands it declares, and enables it.
     */
    public static JavaPlugin load(ClassLoader loader, File pluginsFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        commands.forEach((name, command) -> plugin.commands.put(name, new PluginCommand(command == null ? null : (String) command.get("usage"))));
        plugin.setEnabled(true);
        return plugin;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public File getDataFolder() { return dataFolder; }
    @Override
    public boolean isEnabled() { return enabled; }

    /**
     * Calls onEnable or onDisable on every call, even when the state does not change, whereas
     * Bukkit acts only when the state changes.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public PluginCommand getCommand(String name) { return commands.get(name.toLowerCase()); }
}
