/*
 * Names chat messages stored under messages.* in the config. Each constant reads its key from the
 * shared static config, which MainCommand reassigns on reload and reset. getMessage puts the
 * top-level prefix in front and translates &-codes.
 */
package me.st3rmy.galaxylaunchpad.config;

import me.st3rmy.galaxylaunchpad.GalaxyLaunchPad;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public enum FieldsLang {
    NO_PERMS("messages.no-perms"),
    NO_ARGS("messages.no-args"),
    UNKNOWN_ARG("messages.unknown-arg"),
    RELOAD("messages.reload"),
    RESET("messages.reset-config");
    
    private final String dir;
    /**
     * Initialised on first use of the enum, so onEnable must already have run; public and mutable
     * so commands can swap it.
     */
    public static FileConfiguration config = GalaxyLaunchPad.getInstance().getYamlConfig().getConfig();
    
    FieldsLang(String dir) {
        this.dir = dir;
    }
    
    /**
     * An empty or missing message returns null so callers can treat it as switched off.
     */
    public String getMessage() {
        String s = config.getString(dir);
        // Example: prefix "&7[LP] " and message "&cNo access" give the colored "[LP] No access";
        // an empty string or missing key returns null.
        return s == null || s.length() == 0 ? null : ChatColor.translateAlternateColorCodes('&', config.getString("prefix") + s);
    }
    
    public String getString() {
        return config.getString(dir);
    }
    
    public boolean getBoolean() {
        return config.getBoolean(dir);
    }
    
    public int getInt() {
        return config.getInt(dir);
    }
}
