// Bukkit 1.8 API stand-in (see README): called members only.
package org.bukkit.command;

public abstract class Command {
    public abstract boolean execute(CommandSender sender, String label, String[] args);
}
