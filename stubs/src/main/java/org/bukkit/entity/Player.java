// Bukkit 1.8 API stand-in (see README): called members only.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends Entity, CommandSender {
    void playSound(Location location, Sound sound, float volume, float pitch);
}
