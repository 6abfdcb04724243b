// Stand-in for the Bukkit server API: blocks are AIR until set.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {
	private final List<Entity> entities = new ArrayList<>();
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private final Set<List<Integer>> unloadedChunks = new HashSet<>();

	public List<Entity> getEntities() {
		return entities;
	}

	public Entity spawnEntity(Location location) {
		Entity entity = new Entity(location);
		entities.add(entity);
		return entity;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block(this, x, y, z));
	}

	public boolean unloadChunk(int x, int z) {
		return unloadedChunks.add(List.of(x, z));
	}

	/**
	 * Chunks count as loaded until unloadChunk is called. In Bukkit, chunks that were never loaded
	 * report false.
	 */
	public boolean isChunkLoaded(int x, int z) {
		return !unloadedChunks.contains(List.of(x, z));
	}
}
