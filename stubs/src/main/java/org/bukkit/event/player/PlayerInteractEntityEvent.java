// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class PlayerInteractEntityEvent extends Event {
	public Entity getRightClicked() { return getEntity(); }
}
