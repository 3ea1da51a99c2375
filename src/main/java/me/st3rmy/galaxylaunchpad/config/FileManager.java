/*
 * Keeps one YAML file in a data folder loaded as a FileConfiguration. The constructor loads an
 * existing file; if there is none, it first copies the classpath resource with the same file name
 * over it. Both reload() and reset() replace the held configuration object, so callers must call
 * getConfig() again afterwards instead of keeping the old reference.
 */
package me.st3rmy.galaxylaunchpad.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
    private final File file;
    private FileConfiguration config;
    
    public FileManager(File dataFolder, String fileName) {
        this.file = new File(dataFolder, fileName);
        
        // The first start writes the default shipped in the jar.
        if (file.exists()) {
            reload();
        } else {
            reset();
        }
    }
    
    public FileConfiguration getConfig() {
        return config;
    }
    
    public void reload() {
        config = YamlConfiguration.loadConfiguration(file);
    }
    
    public void reset() {
        file.getParentFile().mkdirs();
        
        try (InputStream in = FileManager.class.getResourceAsStream("/" + file.getName())) {
            // REPLACE_EXISTING lets reset() overwrite an edited file. An IOException is only
            // printed, and the reload below still runs on whatever is on disk.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) { ex.printStackTrace(); }
        
        reload();
    }
}
