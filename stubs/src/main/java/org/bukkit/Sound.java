// Bukkit API stand-in.
package org.bukkit;

public enum Sound { NOTE_STICKS, LEVEL_UP }
