/*
 * Maps each launch-pad setting to its path in the plugin's YAML configuration and reads that path
 * on demand through typed getters. All constants share one static configuration reference, taken
 * from the plugin instance when the enum is first loaded. getMessage prepends the configured
 * prefix and converts '&' colour codes, while the other getters return the stored value unchanged.
 */
package me.st3rmy.galaxylaunchpad.utils;

import java.util.List;

import me.st3rmy.galaxylaunchpad.GalaxyLaunchPad;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public enum FieldsLaunchPad {

    MATERIAL("launchpad.material"),

    UNDER_MATERIAL_TOGGLE("launchpad.under-material.enabled"),
    UNDER_MATERIAL("launchpad.under-material.material"),
    /**
     * Like the toggles, this is read by whichever getter matches its stored type. The enum does
     * not enforce which getter each path needs.
     */
    UNDER_MATERIAL_POSITION("launchpad.under-material.under-position"),

    METADATA("launchpad.data"),

    JUMP_POWER("launchpad.jump-settings.jump-power"),
    JUMP_HEIGHT("launchpad.jump-settings.jump-height"),
    FALL_DAMAGE_TOGGLE("launchpad.fall-damage"),

    SOUND_TOGGLE("launchpad.sound-settings.enabled"),
    SOUND("launchpad.sound-settings.sound"),
    SOUND_VOLUME("launchpad.sound-settings.sound-volume"),
    SOUND_PITCH("launchpad.sound-settings.sound-pitch"),

    PARTICLE_TOGGLE("launchpad.particle-settings.enabled"),
    PARTICLE("launchpad.particle-settings.particle"),
    PARTICLE_AMOUNT("launchpad.particle-settings.amount"),

    DISABLED_WORLDS("launchpad.disabled-worlds"),

    MESSAGE_TOGGLE("launchpad.launch-message.enabled"),
    MESSAGE("launchpad.launch-message.message");

    private final String dir;
    /**
     * One reference shared by every constant. It must be loadable when the class initialises, and
     * it can be reassigned because it is not final.
     */
    public static FileConfiguration config = GalaxyLaunchPad.getInstance().getYamlConfig().getConfig();

    FieldsLaunchPad(String dir){
        this.dir = dir;
    }

    // An empty or missing message yields null; otherwise the prefixed, colour-translated text
    public String getMessage(){
        String s = config.getString(dir);
        // A null or zero-length value returns null rather than a bare prefix. For example, prefix
        // "&a" plus "Launched!" becomes "§aLaunched!".
        return s == null || s.length() == 0 ? null : ChatColor.translateAlternateColorCodes('&', config.getString("prefix") + s);
    }

    public String getString(){ return config.getString(dir); }
    /**
     * Intended for list paths such as the disabled worlds. Bukkit returns an empty list when the
     * path is absent.
     */
    public List<String> getStringList() { return config.getStringList(dir); }
    public boolean getBoolean(){ return config.getBoolean(dir); }
    public int getInt(){ return config.getInt(dir); }

}
