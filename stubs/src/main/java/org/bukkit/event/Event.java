// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class Event {
	private Entity entity;
	private Player player;
	/**
	 * Every event here can be cancelled, unlike Bukkit, where only Cancellable events can.
	 */
	private boolean cancelled;
	public Event init(Entity entity, Player player) { this.entity = entity; this.player = player; return this; }
	public Entity getEntity() { return entity; }
	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
