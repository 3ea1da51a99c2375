// Bukkit 1.8 API stand-in (see README): called members only.
package org.bukkit;

/**
 * Bukkit 1.8 has many more effects; other names fail valueOf here.
 */
public enum Effect {
    ENDER_SIGNAL, MOBSPAWNER_FLAMES, FLAME, CLOUD
}
