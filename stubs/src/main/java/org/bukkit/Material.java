// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Material {
	AIR, STONE, REDSTONE_BLOCK, MAGENTA_GLAZED_TERRACOTTA, PURPUR_STAIRS
}
