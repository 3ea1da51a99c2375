// Bukkit 1.8 API stand-in (see README): called members only.
package org.bukkit;

import org.bukkit.block.Block;

public interface World {
    String getName();

    Block getBlockAt(int x, int y, int z);

    <T> void playEffect(Location location, Effect effect, T data);
}
