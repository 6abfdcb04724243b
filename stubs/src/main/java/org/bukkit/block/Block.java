// Stand-in for the Bukkit server API: power is a flag, no redstone is computed.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Directional;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	private BlockFace facing;
	private boolean powered;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setType(Material type, BlockFace facing) {
		this.type = type;
		this.facing = facing;
	}

	public void setPowered(boolean powered) {
		this.powered = powered;
	}

	public Material getType() {
		return type;
	}

	public BlockData getBlockData() {
		// This is always Directional, with a null facing for unset blocks. In Bukkit, stone or air
		// data is not Directional.
		return (Directional) () -> facing;
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public boolean isBlockPowered() {
		return powered;
	}
}
