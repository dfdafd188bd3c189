// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.World;

public class Entity {
	private final World world;
	private boolean valid = true;
	public Entity(World world) { this.world = world; }
	public World getWorld() { return world; }
	/**
	 * Only clears the valid flag.
	 */
	public void remove() { valid = false; }
	public boolean isValid() { return valid; }
}
