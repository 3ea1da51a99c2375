// Stand-in for a Minecraft server (see README): loads one plugin, then runs console lines and prints what the game would show.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class StandInServer implements PluginManager {
    private final File folder;
    private final PrintStream out;
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private final Map<String, StandInWorld> worlds = new HashMap<>();
    private final Map<String, StandInPlayer> players = new HashMap<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) { out.println("[CONSOLE] " + message); }
        @Override
        public boolean hasPermission(String name) { return true; }
        @Override
        public String getName() { return "CONSOLE"; }
    };
    private JavaPlugin plugin;

    /** A server whose plugins folder is folder/plugins, printing to out. */
    public StandInServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        Bukkit.setPluginManager(this);
    }

    /** java -jar bukkit-standin-1.8-server.jar PLUGIN.jar: console lines from standard input until "stop" or its end. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            server.command(line);
        }
        server.plugin.setEnabled(false);
        System.exit(0);
    }

    public void load(ClassLoader loader) throws Exception {
        plugin = JavaPlugin.load(loader, new File(folder, "plugins"));
        out.println("Enabled " + plugin.getDataFolder().getName());
    }

    public void command(String line) {
        String[] w = line.trim().split("\\s+");
        try {
            switch (w[0]) {
                case "join" -> players.put(w[1], new StandInPlayer(w[1], List.of(w).subList(2, w.length)));
                case "as" -> dispatch(players.get(w[1]), Arrays.copyOfRange(w, 2, w.length));
                case "setblock" -> {
                    StandInWorld.StandInBlock block = world(w[1]).getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
                    block.type = Material.valueOf(w[5]);
                    block.data = w.length > 6 ? Byte.parseByte(w[6]) : 0;
                }
                case "move" -> {
                    StandInPlayer player = players.get(w[1]);
                    Location to = new Location(world(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]),
                            w.length > 7 ? Float.parseFloat(w[6]) : 0, w.length > 7 ? Float.parseFloat(w[7]) : 0);
                    // no physics here: a velocity lasts from the move that set it to the next one
                    player.velocity = new Vector(0, 0, 0);
                    callEvent(new PlayerMoveEvent(player, to));
                    player.location = to;
                    out.println("velocity of " + player.getName() + " " + round(player.velocity.getX()) + " " + round(player.velocity.getY()) + " " + round(player.velocity.getZ()));
                }
                case "damage" -> {
                    EntityDamageEvent event = new EntityDamageEvent(players.get(w[1]), EntityDamageEvent.DamageCause.valueOf(w[2]), Double.parseDouble(w[3]));
                    callEvent(event);
                    out.println("damage to " + w[1] + " " + event.getDamage());
                }
                default -> dispatch(console, w);
            }
        } catch (RuntimeException ex) {
            out.println("Error in \"" + line + "\": " + ex);
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private StandInWorld world(String name) {
        return worlds.computeIfAbsent(name, key -> new StandInWorld(key, out));
    }

    private void dispatch(CommandSender sender, String[] words) {
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are scanned here, and priority is ignored. Bukkit also registers the
        // listener class's non-public handlers and runs handlers in priority order.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.put(method, listener);
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        // Handlers run in registration order and always receive the event. Bukkit sorts them by
        // priority and skips ignoreCancelled handlers for cancelled events.
        handlers.forEach((method, listener) -> {
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private class StandInPlayer implements Player {
        private final String name;
        private final List<String> permissions;
        private Location location = new Location(world("world"), 0.5, 64, 0.5, 0, 0);
        private Vector velocity = new Vector(0, 0, 0);

        StandInPlayer(String name, List<String> permissions) {
            this.name = name;
            this.permissions = permissions;
        }

        @Override
        public String getName() { return name; }
        @Override
        public void sendMessage(String message) { out.println("[" + name + "] " + message); }
        @Override
        public boolean hasPermission(String name) { return permissions.contains(name); }
        @Override
        public Location getLocation() { return location; }
        @Override
        public World getWorld() { return location.getWorld(); }
        @Override
        public Vector getVelocity() { return velocity; }
        @Override
        public void setVelocity(Vector velocity) { this.velocity = velocity; }
        @Override
        public void playSound(Location location, Sound sound, float volume, float pitch) { out.println("sound " + sound + " heard by " + name + " volume " + volume + " pitch " + pitch); }
    }
}
