// Bukkit 1.8 API stand-in (see README): called members only.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
    Material getType();

    byte getData();

    Block getRelative(BlockFace face);

    Block getRelative(BlockFace face, int distance);

    BlockState getState();
}
