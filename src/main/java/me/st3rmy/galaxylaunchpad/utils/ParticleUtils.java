/*
 * Plays a Bukkit Effect named by a config string at a location. The name is uppercased and looked
 * up with Guava's Enums.getIfPresent; an unknown name prints a stack trace and plays nothing.
 */
package me.st3rmy.galaxylaunchpad.utils;

import com.google.common.base.Enums;

import org.bukkit.Effect;
import org.bukkit.Location;

public class ParticleUtils {
    public static void playEffect(Location location, String particleString) {
        // Uppercasing lets lowercase config names match the enum constants.
        particleString = particleString.toUpperCase();
        
        try {
            if (!Enums.getIfPresent(Effect.class, particleString).isPresent()){
                throw new InvalidParticleException("Invalid particle named: " + particleString);
            }
            location.getWorld().playEffect(location, Effect.valueOf(particleString), null);
        } catch (InvalidParticleException ex) { ex.printStackTrace(); }
    }
}
