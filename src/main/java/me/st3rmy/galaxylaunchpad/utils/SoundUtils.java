/*
 * Plays a named Bukkit Sound for a single player at that player's position. An unknown name prints
 * a stack trace and plays nothing, so the caller still goes on to launch the player.
 */
package me.st3rmy.galaxylaunchpad.utils;

import com.google.common.base.Enums;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class SoundUtils {
    public static void playSound(Player player, String soundString, float volume, float pitch) {
        soundString = soundString.toUpperCase();
        
        try {
            // Checked first because Sound.valueOf would throw for an unknown name.
            if (!Enums.getIfPresent(Sound.class, soundString).isPresent()){
                throw new InvalidSoundException("Invalid sound named: " + soundString);
            }
            // Player.playSound sends the sound only to this player, not to others nearby.
            player.playSound(player.getLocation(), Sound.valueOf(soundString), volume, pitch);
        } catch (InvalidSoundException ex) { ex.printStackTrace(); }
    }
}
