// Does the server's part for the stand-in: lays out two worlds, loads the plug-in from plugin.yml, ticks, disables it.
import static org.bukkit.Material.*;
import static org.bukkit.block.BlockFace.*;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Lays out blocks with entities above them in two worlds, enables the plugin class that plugin.yml
 * names as main, runs the scheduler for 24 ticks and then disables the plugin. Each lay call
 * records a label for its entity in the shared ground map. The loop prints every entity in that
 * map at ticks 20 and 24.
 */
public class RampServer {
	/**
	 * Insertion order keeps the printout in the order the entities were laid.
	 */
	static final Map<Entity, String> ground = new LinkedHashMap<>();

	// a block at y 63 and an entity on its top, `across` into it on x and z
	static void lay(World world, String name, int x, Material type, BlockFace facing, double across) {
		world.getBlockAt(x, 63, 0).setType(type, facing);
		// For x 2 and across .45, the entity stands at 2.45, 64, .45, on top of block 2, 63, 0.
		ground.put(world.spawnEntity(new Location(world, x + across, 64, across)), name + " " + type + " " + facing);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		World world = server.createWorld("world");
		lay(world, "world", 0, MAGENTA_GLAZED_TERRACOTTA, SOUTH, .45);
		lay(world, "world", 2, PURPUR_STAIRS, NORTH, .45);
		lay(world, "world", 4, MAGENTA_GLAZED_TERRACOTTA, EAST, .45);
		lay(world, "world, over redstone,", 6, PURPUR_STAIRS, WEST, .45);
		world.getBlockAt(6, 62, 0).setType(REDSTONE_BLOCK, null);
		lay(world, "world", 8, MAGENTA_GLAZED_TERRACOTTA, NORTH, .2);
		lay(world, "world", 10, STONE, null, .45);
		lay(server.createWorld("other"), "other", 0, MAGENTA_GLAZED_TERRACOTTA, SOUTH, .45);

		Properties yml = new Properties();
		// Properties accepts a colon as separator, so a line such as main: some.Class is read as
		// key main. A missing plugin.yml gives a null stream, and load then throws.
		yml.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (int tick = 1; tick <= 24; tick++) {
			server.getScheduler().tick();
			if (tick % 4 == 0 && tick >= 20) {
				System.out.println("tick " + tick);
				ground.forEach((e, on) -> System.out.println("  " + on + " at " + e.getLocation().getX() + ","
						+ e.getLocation().getY() + "," + e.getLocation().getZ() + " velocity " + e.getVelocity()));
			}
		}
		plugin.onDisable();
	}
}
