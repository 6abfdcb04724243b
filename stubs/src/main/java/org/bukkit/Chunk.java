// Stand-in for the Bukkit server API.
package org.bukkit;

public class Chunk {
	private final boolean entitiesLoaded;

	Chunk(boolean entitiesLoaded) {
		this.entitiesLoaded = entitiesLoaded;
	}

	public boolean isEntitiesLoaded() {
		return entitiesLoaded;
	}
}
