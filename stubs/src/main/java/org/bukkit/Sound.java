// Bukkit 1.8 API stand-in (see README): called members only.
package org.bukkit;

/**
 * Bukkit 1.8 has many more sounds; other names fail valueOf here.
 */
public enum Sound {
    CLICK, ENDERDRAGON_WINGS, EXPLODE, LEVEL_UP
}
