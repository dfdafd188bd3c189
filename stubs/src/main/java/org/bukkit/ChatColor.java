// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	YELLOW, AQUA, GRAY, DARK_GRAY, GREEN, DARK_GREEN, RED, DARK_RED;
	/**
	 * Bukkit gives a colour code here; this stub gives empty text.
	 */
	public String toString() { return ""; }
}
