// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();

	/**
	 * Bukkit takes a WorldCreator here, not a name.
	 */
	public World createWorld(String name) {
		return worlds.computeIfAbsent(name, n -> new World());
	}

	public List<World> getWorlds() {
		return List.copyOf(worlds.values());
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
