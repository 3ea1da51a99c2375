/*
 * Runs the plugin end to end through StandInServer text commands and compares the printed
 * transcript with exact strings. start() loads the plugin once into a temporary folder and records
 * the config bytes written on enable. run() clears the shared output buffer before it sends its
 * lines, and resetConfig() puts the default file back after every test. A change made with edit()
 * takes effect only after a "galaxylaunchpad reload" line.
 */
package me.st3rmy.galaxylaunchpad;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** One stand-in server loads the plugin from plugin.yml for all tests, as the plugin's static config is loaded once. */
class GalaxyLaunchPadTest {
    /**
     * The colour-coded prefix the plugin puts before its chat messages; the expected message
     * strings are built from it.
     */
    static final String PREFIX = "§5§lGalaxy§d§lLaunchPad §8> §7";
    @TempDir
    static Path folder;
    /**
     * Shared by all tests; run() resets it, so each result holds only the output of that call's
     * own lines.
     */
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static StandInServer server;
    static Path config;
    /**
     * Read right after load, before any test edits or resets the file, so it holds what the first
     * enable wrote.
     */
    static byte[] written;

    @BeforeAll
    static void start() throws Exception {
        // Built once for the class, and its constructor makes it Bukkit's plugin manager; players
        // and blocks set in one test remain for the tests after it.
        server = new StandInServer(folder.toFile(), new PrintStream(out, true, StandardCharsets.UTF_8));
        server.load(GalaxyLaunchPadTest.class.getClassLoader());
        config = folder.resolve("plugins/GalaxyLaunchPad/config.yml");
        written = Files.readAllBytes(config);
    }

    @AfterEach
    void resetConfig() {
        // Restores the default file after every test so that an edit in one test cannot reach the
        // next; its output is cleared by the next run().
        run("galaxylaunchpad reset");
    }

    static String run(String... lines) {
        out.reset();
        for (String line : lines) {
            server.command(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    static void edit(String from, String to) throws IOException {
        String text = Files.readString(config);
        // Fails the test when the text to replace is absent, so a changed default config is
        // noticed instead of the edit quietly doing nothing.
        assertTrue(text.contains(from));
        Files.writeString(config, text.replace(from, to));
    }

    static byte[] defaultConfig() throws IOException {
        return GalaxyLaunchPadTest.class.getResourceAsStream("/config.yml").readAllBytes();
    }

    @Test
    void enablesAndWritesDefaultConfig() throws IOException {
        assertArrayEquals(defaultConfig(), written);
    }

    @Test
    void noArgumentSendsMessageThenUsage() {
        // The executor returns false here, so PluginCommand.execute follows the message with the
        // usage line that plugin.yml declares.
        assertEquals("[CONSOLE] " + PREFIX + "§7Missing argument.\n[CONSOLE] /galaxylaunchpad <info|version|reload|reset>\n", run("galaxylaunchpad"));
    }

    @Test
    void infoInAnyCaseWithoutUsage() {
        // "Info" shows that the subcommand matches in any case. No usage line follows, so the
        // executor returned true.
        String shown = run("join ann galaxylaunchpad.info", "as ann galaxylaunchpad Info");
        assertTrue(shown.startsWith("[ann] \n§5§lGalaxy§d§lLaunchPad: "));
        assertTrue(shown.endsWith("galaxylaunchpad.use\n \n\n"));
    }

    @Test
    void version() {
        assertEquals("[CONSOLE] \n§fAuthor: §5ExampleDev\n§fVersion: §a1.5.1\n§fCoded with §c<3 §fIn Italy\n \n\n", run("galaxylaunchpad VERSION"));
    }

    @Test
    void withoutPermissionEverySubcommandIsRefused() {
        String refused = "[bob] " + PREFIX + "§cYou don't have permission to do this.\n";
        // join prints nothing, so the output is the same refusal four times, once per subcommand.
        assertEquals(refused.repeat(4), run("join bob", "as bob galaxylaunchpad info", "as bob galaxylaunchpad version",
                "as bob galaxylaunchpad reload", "as bob galaxylaunchpad reset"));
    }

    @Test
    void reloadReadsTheEditedFile() throws IOException {
        edit("Config reloaded.", "Read again.");
        assertEquals("[CONSOLE] " + PREFIX + "§aRead again.\n", run("galaxylaunchpad reload"));
    }

    @Test
    void resetWritesTheDefaultBack() throws IOException {
        edit("Config reset to default.", "Edited.");
        run("galaxylaunchpad reload");
        assertEquals("[CONSOLE] " + PREFIX + "§aConfig reset to default.\n", run("galaxylaunchpad reset"));
        assertArrayEquals(defaultConfig(), Files.readAllBytes(config));
    }

    @Test
    void unknownArgument() {
        assertEquals("[CONSOLE] " + PREFIX + "§cUnknown argument.\n", run("galaxylaunchpad jump"));
    }

    @Test
    void padLaunchesAlongTheLook() {
        // The first move puts steve beside the pad, because the server updates the location only
        // after the move event. The effect therefore shows at 5.5 65.0 0.5. Yaw -90 with pitch 0
        // gives the direction (1, 0, 0), which is the +X of the 2.0 velocity.
        run("setblock world 0 64 0 SLIME_BLOCK", "join steve galaxylaunchpad.use", "move steve world 5.5 65 0.5 -90 0");
        assertEquals("[steve] " + PREFIX + "§dWhoosh!\nsound ENDERDRAGON_WINGS heard by steve volume 1.0 pitch 1.0\n"
                + "effect MOBSPAWNER_FLAMES at world 5.5 65.0 0.5\nvelocity of steve 2.0 1.0 0.0\n", run("move steve world 0.5 65 0.5 -90 0"));
    }

    @Test
    void noLaunchOffThePadOrWithoutRights() throws IOException {
        String still = "velocity of steve 0.0 0.0 0.0\n";
        // Block 0 63 0 is cleared because worlds persist between tests and this test later puts
        // REDSTONE_BLOCK there. The slime block at 4 64 0 with data 1 gives no launch.
        run("setblock world 0 64 0 SLIME_BLOCK", "setblock world 2 64 0 STONE", "setblock world 4 64 0 SLIME_BLOCK 1",
                "setblock world 0 63 0 AIR", "join steve galaxylaunchpad.use", "join bob");
        assertEquals(still, run("move steve world 2.5 65 0.5"));
        assertEquals(still, run("move steve world 4.5 65 0.5"));
        assertEquals("velocity of bob 0.0 0.0 0.0\n", run("move bob world 0.5 65 0.5"));

        // Once this is switched on, the plain pad gives no launch until a REDSTONE_BLOCK sits
        // under it at 0 63 0.
        edit("enabled: false", "enabled: true");
        run("galaxylaunchpad reload");
        assertEquals(still, run("move steve world 0.5 65 0.5"));
        run("setblock world 0 63 0 REDSTONE_BLOCK");
        // The move gives no yaw or pitch, so both are 0, the direction is (0, 0, 1), and the
        // launch goes along +Z.
        assertTrue(run("move steve world 0.5 65 0.5").endsWith("velocity of steve 0.0 1.0 2.0\n"));

        // Listing the world by name stops launches there even with the redstone block still in
        // place.
        edit("disabled-worlds: []", "disabled-worlds: [world]");
        run("galaxylaunchpad reload");
        assertEquals(still, run("move steve world 0.5 65 0.5"));
    }

    @Test
    void unknownSoundAndEffectAreLoggedAndTheLaunchGoesOn() throws IOException {
        edit("ENDERDRAGON_WINGS", "NO_SUCH_SOUND");
        edit("MOBSPAWNER_FLAMES", "NO_SUCH_EFFECT");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // The invalid names surface on System.err, so it is swapped for a buffer and restored in
        // finally even if a command throws.
        System.setErr(new PrintStream(log, true));
        String shown;
        try {
            shown = run("galaxylaunchpad reload", "setblock world 0 64 0 SLIME_BLOCK", "join steve galaxylaunchpad.use", "move steve world 0.5 65 0.5");
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("InvalidSoundException: Invalid sound named: NO_SUCH_SOUND"));
        assertTrue(log.toString().contains("InvalidParticleException: Invalid particle named: NO_SUCH_EFFECT"));
        // No sound or effect line is printed, yet the message and the +Z velocity still come.
        assertTrue(shown.endsWith("[steve] " + PREFIX + "§dWhoosh!\nvelocity of steve 0.0 1.0 2.0\n"));
    }

    @Test
    void fallDamageIsCancelledOnlyWhenSwitchedOff() throws IOException {
        // With the default config only fall damage is cancelled: FALL 5 becomes 0.0 while
        // ENTITY_ATTACK 4 is unchanged.
        assertEquals("damage to steve 0.0\ndamage to steve 4.0\n", run("join steve", "damage steve FALL 5", "damage steve ENTITY_ATTACK 4"));
        edit("fall-damage: false", "fall-damage: true");
        run("galaxylaunchpad reload");
        assertEquals("damage to steve 5.0\n", run("damage steve FALL 5"));
    }
}
