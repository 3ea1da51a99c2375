// Bukkit 1.8 API stand-in (see README): called members only.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
