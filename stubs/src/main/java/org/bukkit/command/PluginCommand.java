// Bukkit 1.8 API stand-in (see README): called members only.
package org.bukkit.command;

public final class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String usage) { this.usage = usage; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /** As Bukkit does, an executor that returns false has the sender shown the command's usage. */
    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        // Runs without Bukkit's plugin-enabled and permission checks.
        if (!executor.onCommand(sender, this, label, args) && usage != null) {
            sender.sendMessage(usage.replace("<command>", label));
        }
        return true;
    }
}
