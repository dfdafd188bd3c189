// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final List<String> permissions;
	private ItemStack itemInHand = new ItemStack(Material.AIR, 0);
	public Player(String name, World world, List<String> permissions) { super(world); this.name = name; this.permissions = permissions; }
	public String getName() { return name; }
	/**
	 * Only the listed nodes count: no op status or plugin.yml defaults as in Bukkit.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound); }
	public Location getLocation() { return new Location(); }
	public ItemStack getItemInHand() { return itemInHand; }
	public void setItemInHand(ItemStack item) { itemInHand = item; }
	/**
	 * Prints what is added instead of storing it; Bukkit's addItem also returns leftovers.
	 */
	public PlayerInventory getInventory() { return items -> { for (ItemStack item : items) System.out.println(name + " gets " + item.getAmount() + " " + item.getType()); }; }
}
