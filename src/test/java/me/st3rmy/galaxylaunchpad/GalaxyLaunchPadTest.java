package me.st3rmy.galaxylaunchpad;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** One stand-in server loads the plugin from plugin.yml for all tests, as the plugin's static config is loaded once. */
class GalaxyLaunchPadTest {
    @TempDir
    static Path folder;
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static StandInServer server;
    static Path config;
    static byte[] written;

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(folder.toFile(), new PrintStream(out, true, StandardCharsets.UTF_8));
        server.load(GalaxyLaunchPadTest.class.getClassLoader());
        config = folder.resolve("plugins/GalaxyLaunchPad/config.yml");
        written = Files.readAllBytes(config);
    }

    static byte[] defaultConfig() throws IOException {
        return GalaxyLaunchPadTest.class.getResourceAsStream("/config.yml").readAllBytes();
    }

    @Test
    void enablesAndWritesDefaultConfig() throws IOException {
        assertArrayEquals(defaultConfig(), written);
    }
}
