package me.st3rmy.galaxylaunchpad.utils;

import me.st3rmy.galaxylaunchpad.GalaxyLaunchPad;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Each constant holds a dotted path into the plugin's YAML configuration. Getters read it on each
 * call, so values follow the current contents of the shared config object.
 */
public enum FieldsLang {

    NO_PERMS("messages.no-perms"),
    NO_ARGS("messages.no-args"),
    UNKNOWN_ARG("messages.unknown-arg"),

    RELOAD("messages.reload"),

    RESET("messages.reset-config");

    private final String dir;
    /**
     * Set once when the enum class is first initialised, so the plugin instance must exist by
     * then. The field is public and not final, so other code can swap it.
     */
    public static FileConfiguration config = GalaxyLaunchPad.getInstance().getYamlConfig().getConfig();

    FieldsLang(String dir){
        this.dir = dir;
    }

    // An empty or missing message yields null; otherwise the prefixed, colour-translated text
    public String getMessage(){
        String s = config.getString(dir);
        // With prefix "&7[LP] " and message "&cNo", the result is "§7[LP] §cNo".
        return s == null || s.length() == 0 ? null : ChatColor.translateAlternateColorCodes('&', config.getString("prefix") + s);
    }

    /**
     * These getters read the raw value at the path, with no prefix or colour translation.
     */
    public String getString(){ return config.getString(dir); }
    public boolean getBoolean(){ return config.getBoolean(dir); }
    public int getInt(){ return config.getInt(dir); }

}
