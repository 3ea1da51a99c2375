// Stand-in for a Minecraft world (see README): blocks with a material and a data value, all AIR until set.
package standin;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;

public class StandInWorld implements World {
    private final String name;
    private final PrintStream out;
    private final Map<List<Integer>, StandInBlock> blocks = new HashMap<>();

    StandInWorld(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    @Override
    public String getName() { return name; }
    @Override
    public StandInBlock getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(List.of(x, y, z), key -> new StandInBlock(x, y, z)); }
    /**
     * The data argument is ignored.
     */
    @Override
    public <T> void playEffect(Location location, Effect effect, T data) { out.println("effect " + effect + " at " + name + " " + location.getX() + " " + location.getY() + " " + location.getZ()); }

    public class StandInBlock implements Block {
        private final int x, y, z;
        Material type = Material.AIR;
        byte data;

        StandInBlock(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public Material getType() { return type; }
        @Override
        public byte getData() { return data; }
        @Override
        public Block getRelative(BlockFace face) { return getRelative(face, 1); }
        @Override
        public Block getRelative(BlockFace face, int distance) { return getBlockAt(x + face.getModX() * distance, y + face.getModY() * distance, z + face.getModZ() * distance); }
        @Override
        public BlockState getState() { return () -> this; }
    }
}
