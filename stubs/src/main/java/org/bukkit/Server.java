// Stand-in server: loads the plugin and runs console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.hanging.HangingPlaceEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	public CommandSender getConsoleSender() { return System.out::println; }
	public PluginManager getPluginManager() { return pluginManager; }

	/**
	 * Unlike Bukkit's Server, this runs a scripted session: it loads the plugin named in
	 * plugin.yml, then for each stdin line joins a player, runs a command, sets a held item or
	 * fires a place, click or break event, and prints the frame's state.
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(description);
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Map<String, ItemFrame> frames = new HashMap<>();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] w = in.nextLine().trim().split(" +");
			int at = w[0].startsWith("/") ? 0 : 1;
			Player p = players.get(w[0]);
			if (w[0].equals("stop")) {
				break;
			} else if (w[0].equals("join")) {
				players.put(w[1], new Player(w[1], () -> w[2], Arrays.asList(w).subList(3, w.length)));
			} else if (w[at].startsWith("/")) {
				String label = w[at].substring(1).toLowerCase();
				plugin.getCommand(label).execute(at == 0 ? server.getConsoleSender() : p, label, Arrays.copyOfRange(w, at + 1, w.length));
			} else if (w[1].equals("hold")) {
				p.setItemInHand(new ItemStack(Material.valueOf(w[2]), 1));
			} else {
				ItemFrame frame = w[1].equals("place") ? new ItemFrame(p.getWorld()) : frames.get(w[2]);
				Event event = (w[1].equals("place") ? new HangingPlaceEvent() : w[1].equals("click") ? new PlayerInteractEntityEvent() : new HangingBreakByEntityEvent()).init(frame, p);
				server.pluginManager.callEvent(event);
				if (frame != null && !event.isCancelled()) {
					if (w[1].equals("place")) frames.put(w[2], frame);
					if (w[1].equals("break")) frame.remove();
					if (w[1].equals("click") && frame.getItem().getType() == Material.AIR) frame.setItem(p.getItemInHand());
				}
				frames.values().removeIf(hanging -> !hanging.isValid());
				System.out.println("frame " + w[2] + (frames.containsKey(w[2]) ? " holds " + frames.get(w[2]).getItem().getType() : " is not hanging"));
			}
		}
		plugin.onDisable();
	}
}
