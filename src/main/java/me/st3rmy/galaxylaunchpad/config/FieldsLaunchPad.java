/*
 * Names launch pad settings stored under launchpad.* in the config and offers typed getters for
 * them. Each call reads the value live from the static config, so a reload or reset takes effect
 * on the next move event. MainCommand assigns this config and the one in FieldsLang together.
 */
package me.st3rmy.galaxylaunchpad.config;

import java.util.List;

import me.st3rmy.galaxylaunchpad.GalaxyLaunchPad;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public enum FieldsLaunchPad {
    MATERIAL("material"),
    MATERIAL_DATA("data"),
    UNDER_MATERIAL_TOGGLE("under-material.enabled"),
    
    UNDER_MATERIAL("under-material.material"),
    UNDER_MATERIAL_DATA("under-material.data"),
    UNDER_MATERIAL_POSITION("under-material.under-position"),
    
    JUMP_POWER("settings.jump.power"),
    JUMP_HEIGHT("settings.jump.height"),
    FALL_DAMAGE_TOGGLE("settings.fall-damage"),
    
    SOUND_TOGGLE("settings.sound.enabled"),
    SOUND("settings.sound.sound-name"),
    SOUND_VOLUME("settings.sound.volume"),
    SOUND_PITCH("settings.sound.pitch"),
    
    PARTICLE_TOGGLE("settings.particle.enabled"),
    PARTICLE("settings.particle.particle-name"),
    
    DISABLED_WORLDS("settings.disabled-worlds"),
    
    MESSAGE_TOGGLE("launch-message.enabled"),
    MESSAGE("launch-message.message");
    
    private final String dir;
    /**
     * Initialised on first use from the plugin instance, like the field in FieldsLang.
     */
    public static FileConfiguration config = GalaxyLaunchPad.getInstance().getYamlConfig().getConfig();
    
    FieldsLaunchPad(String dir) {
        // The prefix is added here, so MATERIAL reads "launchpad.material" and JUMP_POWER reads
        // "launchpad.settings.jump.power".
        this.dir = "launchpad." + dir;
    }
    
    public String getMessage() {
        String s = config.getString(dir);
        // The prefix comes from the top-level "prefix" key, not from under launchpad; an empty or
        // missing message returns null, which LaunchPad checks before sending.
        return s == null || s.length() == 0 ? null : ChatColor.translateAlternateColorCodes('&', config.getString("prefix") + s);
    }
    
    public String getString() {
        return config.getString(dir);
    }
    
    public List<String> getStringList() {
        // A missing key gives an empty list, so in that case no world is disabled.
        return config.getStringList(dir);
    }
    
    public boolean getBoolean() {
        return config.getBoolean(dir);
    }
    
    public int getInt() {
        // A missing or non-numeric value falls back to the configuration's default, or 0 if there
        // is none.
        return config.getInt(dir);
    }
    
    public double getDouble() {
        return config.getDouble(dir);
    }
}
