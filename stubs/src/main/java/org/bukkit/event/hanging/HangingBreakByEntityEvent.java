// Bukkit API stand-in.
package org.bukkit.event.hanging;

import org.bukkit.event.Event;

public class HangingBreakByEntityEvent extends Event {}
