// Bukkit 1.8 API stand-in (see README): called members only.
package org.bukkit;

/**
 * Bukkit 1.8 has many more materials; other names fail valueOf here.
 */
public enum Material {
    AIR, STONE, GRASS, WOOL, REDSTONE_BLOCK, SLIME_BLOCK
}
