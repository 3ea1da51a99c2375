// Bukkit 1.8 API stand-in (see README): called members only.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static PluginManager pluginManager;

    public static PluginManager getPluginManager() { return pluginManager; }
    public static void setPluginManager(PluginManager manager) { pluginManager = manager; }
}
