// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	private final World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location subtract(double x, double y, double z) {
		this.x -= x;
		this.y -= y;
		this.z -= z;
		return this;
	}

	// the block holding the point, each coordinate floored
	public Block getBlock() {
		return world.getBlockAt(locToBlock(x), locToBlock(y), locToBlock(z));
	}

	public Chunk getChunk() {
		// Unlike Bukkit, which loads the chunk, this stub only flags whether it is loaded.
		return new Chunk(world.isChunkLoaded(locToBlock(x) >> 4, locToBlock(z) >> 4));
	}

	public static int locToBlock(double loc) {
		return (int) Math.floor(loc);
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z);
	}
}
