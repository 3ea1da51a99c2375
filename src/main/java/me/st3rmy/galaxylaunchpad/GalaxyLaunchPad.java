/*
 * Plugin entry point: on enable it stores the static instance, loads config.yml through
 * FileManager from the data folder, starts bStats metrics, binds the galaxylaunchpad command to
 * MainCommand and registers the LaunchPad listener. Other classes reach the shared config through
 * getInstance().getYamlConfig().
 */
package me.st3rmy.galaxylaunchpad;

import me.st3rmy.galaxylaunchpad.commands.MainCommand;
import me.st3rmy.galaxylaunchpad.config.FileManager;
import me.st3rmy.galaxylaunchpad.events.LaunchPad;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class GalaxyLaunchPad extends JavaPlugin {
    private static GalaxyLaunchPad instance;
    private FileManager yamlConfig;
    
    public static GalaxyLaunchPad getInstance() {
        return instance;
    }
    
    @Override
    public void onEnable() {
        // Set before anything else because the config enums read getInstance().getYamlConfig() in
        // their static initialisers, so both the instance and yamlConfig must exist before either
        // enum is first used.
        instance = this;
        
        yamlConfig = new FileManager(this.getDataFolder(), "config.yml");
        
        int pluginId = 12705;
        new Metrics(this, pluginId);
        
        this.getCommand("galaxylaunchpad").setExecutor(new MainCommand(this));
        
        Bukkit.getPluginManager().registerEvents(new LaunchPad(), this);
    }
    
    @Override
    public void onDisable() {}
    
    /**
     * Turns &-prefixed codes into Bukkit color codes; used for the fixed info and version texts.
     */
    public String toColor(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
    
    public FileManager getYamlConfig() {
        return yamlConfig;
    }
}
