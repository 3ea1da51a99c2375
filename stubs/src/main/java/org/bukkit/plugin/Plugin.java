// Bukkit 1.8 API stand-in (see README): called members only.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
    File getDataFolder();

    boolean isEnabled();
}
