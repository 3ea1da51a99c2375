/*
 * Handles /galaxylaunchpad subcommands from players and the console. Info and version print fixed
 * colored text, while reload and reset refresh the config file and repoint the static config of
 * both field enums. Each branch checks its own permission, and replies come from FieldsLang, so an
 * empty message entry silences that reply.
 */
package me.st3rmy.galaxylaunchpad.commands;

import me.st3rmy.galaxylaunchpad.GalaxyLaunchPad;
import me.st3rmy.galaxylaunchpad.config.FieldsLang;
import me.st3rmy.galaxylaunchpad.config.FieldsLaunchPad;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class MainCommand implements CommandExecutor {
    private final GalaxyLaunchPad galaxyLaunchPad;
    
    public MainCommand(GalaxyLaunchPad galaxyLaunchPad) {
        this.galaxyLaunchPad = galaxyLaunchPad;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Other sender types get no reply and still reach the final return true.
        if (sender instanceof Player || sender instanceof ConsoleCommandSender) {
            if (args.length == 0) {
                sendMessage(sender, FieldsLang.NO_ARGS.getMessage());
                // Returning false makes Bukkit also print the command's usage text after the
                // no-args message.
                return false;
            }
            
            // The subcommand is matched case-insensitively, so "Reload" and "RELOAD" both work;
            // arguments after the first are ignored.
            switch (args[0].toLowerCase()) {
                case "info":
                    if (sender.hasPermission("galaxylaunchpad.info")){
                        // This text goes through toColor directly, so it carries no prefix and
                        // cannot be switched off from the config.
                        sender.sendMessage(galaxyLaunchPad.toColor("\n" +
                                "&5&lGalaxy&d&lLaunchPad: \n" +
                                " \n" +
                                "\n" +
                                "&e&nCommands and Permissions:&r\n" +
                                " \n" +
                                "\n" +
                                "&7/GalaxyLaunchPad - No permission\n" +
                                "&7/GalaxyLaunchPad Info - galaxylaunchpad.info\n" +
                                "&7/GalaxyLaunchPad Version - galaxylaunchpad.version\n" +
                                "&7/GalaxyLaunchPad Reload - galaxylaunchpad.reload\n" +
                                "&7/GalaxyLaunchPad Reset - galaxylaunchpad.reset\n" +
                                " \n" +
                                "\n" +
                                "&dPermission to use LaunchPads - galaxylaunchpad.use\n" +
                                " \n"
                        ));
                    } else {
                        sendMessage(sender, FieldsLang.NO_PERMS.getMessage());
                    }
                    break;
                case "version":
                    if (sender.hasPermission("galaxylaunchpad.version")){
                        sender.sendMessage(galaxyLaunchPad.toColor("\n" +
                                        "&fAuthor: &5ExampleDev\n" +
                                        "&fVersion: &a1.5.1\n" +
                                        "&fCoded with &c<3 &fIn Italy\n" +
                                        " \n"
                        ));
                    } else {
                        sendMessage(sender, FieldsLang.NO_PERMS.getMessage());
                    }
                    break;
                case "reload":
                    if (sender.hasPermission("galaxylaunchpad.reload")) {
                        // Both enums keep a FileConfiguration in a public static field, so after
                        // the refresh it is fetched again from getConfig() and assigned to each;
                        // later lookups then use the refreshed object.
                        galaxyLaunchPad.getYamlConfig().reload();
                        
                        FileConfiguration config = galaxyLaunchPad.getYamlConfig().getConfig();
                        FieldsLang.config = config;
                        FieldsLaunchPad.config = config;
                        
                        // Read after the reassignment, so the confirmation already comes from the
                        // refreshed messages.
                        sendMessage(sender, FieldsLang.RELOAD.getMessage());
                    } else {
                        sendMessage(sender, FieldsLang.NO_PERMS.getMessage());
                    }
                    break;
                case "reset":
                    if (sender.hasPermission("galaxylaunchpad.reset")) {
                        // Handled like reload, but after reset(); the RESET confirmation is read
                        // from the fresh config.
                        galaxyLaunchPad.getYamlConfig().reset();
                        
                        FileConfiguration config = galaxyLaunchPad.getYamlConfig().getConfig();
                        FieldsLang.config = config;
                        FieldsLaunchPad.config = config;
                        
                        sendMessage(sender, FieldsLang.RESET.getMessage());
                    } else {
                        sendMessage(sender, FieldsLang.NO_PERMS.getMessage());
                    }
                    break;
                default:
                    sendMessage(sender, FieldsLang.UNKNOWN_ARG.getMessage());
            }
        }
        
        // Every path except no arguments returns true, including missing permission and unknown
        // argument, so Bukkit shows usage only in that one case.
        return true;
    }
    
    // An empty or missing message reads as null and is not sent.
    private void sendMessage(CommandSender sender, String message) {
        if (message != null) {
            sender.sendMessage(message);
        }
    }
}
