// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only four materials, far fewer than Bukkit's.
	 */
	AIR(0), STONE(64), ENDER_PEARL(16), DIAMOND_SWORD(1);
	private final int maxStackSize;
	Material(int maxStackSize) { this.maxStackSize = maxStackSize; }
	public int getMaxStackSize() { return maxStackSize; }
}
