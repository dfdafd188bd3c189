// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class ItemFrame extends Entity {
	private ItemStack item = new ItemStack(Material.AIR, 0);
	public ItemFrame(World world) { super(world); }
	public ItemStack getItem() { return item; }
	public void setItem(ItemStack item) { this.item = item; }
}
