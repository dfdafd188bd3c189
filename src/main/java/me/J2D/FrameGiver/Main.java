/*
 * Turns item frames into protected item dispensers for a Bukkit server. A right-click on a frame
 * with an item whose max stack size is not 1 gives the clicker a full stack of that item type and
 * leaves the frame as it is. A permitted player's click on an empty frame fills it from their
 * hand. Breaking a frame by an entity is cancelled, and placing one needs a permission. The remove
 * subcommand adds the sender's name to removers, and that player's next frame click deletes the
 * frame and clears the entry. Each event handler reads the disabled-worlds list from config and
 * skips its frame logic in any listed world.
 */
package me.J2D.FrameGiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.hanging.HangingPlaceEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	// names of players whose next item frame click removes the frame
	public final HashMap<String, ArrayList<Block>> removers = new HashMap<>();
	public final String prefix = ChatColor.YELLOW + "» " + ChatColor.AQUA + "FrameGiver " + ChatColor.GRAY + "┃ ";
	
	public void reg(PluginManager pm) {
		pm.registerEvents(this, this);
	}
	public void onEnable() {
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "-------[ FrameGiver2 ]-------");
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "        Enabled v1.2        ");
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "     Developed By Kestrel     ");
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + " Thanks for using my plugin ");
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "-------[ Credits : Kestrel ]-------");
        
        reg(Bukkit.getPluginManager());
        this.getCommand("FrameGiver").setExecutor(this);
        // Writes the default config.yml if none exists, so Options.disabled-worlds can be read
        // later; if the key is absent, getStringList gives an empty list and no world is disabled.
        this.getConfig().options().copyDefaults(true);
        saveDefaultConfig();
	}
	public void onDisable() {
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.DARK_RED + "-------[ FrameGiver2 ]-------");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.DARK_RED + "        Disabled v1.2        ");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "        Developed By Kestrel     ");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "         See You Soon  ");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.DARK_RED + "-------[ Credits : Kestrel ]-------");
	}
	public boolean onCommand(CommandSender sender, Command command, String commandlabel, String[] args){
		
		if (!(sender instanceof Player)){
			sender.sendMessage(prefix + ChatColor.GRAY + "Only players can execute that command.");
			return true;
		}
		
		Player p = (Player)sender;
		
		// Compares the label the player typed, not the command's registered name.
		if (commandlabel.equalsIgnoreCase("FrameGiver")){
			
			List<String> worlds = getConfig().getStringList("Options.disabled-worlds");
	        
	        if (worlds.contains(p.getWorld().getName())) {
	        	p.sendMessage(prefix + ChatColor.RED + "Frame is disabled in this world.");
	        	return true;
	        }
	        
	        // Any argument count other than exactly one shows the help text, so the length check
	        // below is always true when it is reached.
	        if (args.length == 0 || args.length > 1) {
				p.sendMessage(prefix + ChatColor.YELLOW + "FrameGiver2, Made By " + ChatColor.RED + "Kestrel.");
				p.sendMessage(prefix + ChatColor.RED + "The valid commands is: " + ChatColor.GRAY + "/FrameGiver remove");
				return true;
			}
			
			if (args.length == 1) {
				
		    	if (args[0].equalsIgnoreCase("Remove")) {
		    		
		    		if (p.hasPermission("FrameGiver.Remove")) {
		      		
		    			p.sendMessage(prefix + ChatColor.DARK_GRAY + "Click on the ItemFrames to remove it.");
		      		
		    			// The value is always null; only the key matters, because onClick tests
		    			// containsKey. Running the command again just overwrites the same key, so
		    			// each use arms a single removal.
		    			removers.put(p.getName(), null);
		    		}
		    		else {
		    			
		    			p.sendMessage(prefix + ChatColor.RED + "You do not have the permission " + ChatColor.YELLOW + "( FrameGiver.Remove ) ");
		    			playLevelUp(p);
		    		}
		    	}
		    	else
		    	{
		    		p.sendMessage(prefix + ChatColor.RED + "Usage: /FrameGiver");
		    	}
		    }
			return true;
		}
		return true;
	}
	
	public void playSticks(Player p){
		
		p.playSound(p.getLocation(), Sound.NOTE_STICKS, 5, 1);
	}
	
	public void playLevelUp(Player p){
		
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1.5F);
	}
	  
	/**
	 * With ignoreCancelled false this runs even if an earlier listener cancelled the click. At
	 * HIGH priority it runs after LOW and NORMAL listeners, so its setCancelled calls override
	 * theirs.
	 */
	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled=false)
	public void onClick(PlayerInteractEntityEvent e){
		
		Player p = e.getPlayer();
		
		List<String> worlds = getConfig().getStringList("Options.disabled-worlds");
		
		if (e.getRightClicked() instanceof ItemFrame){
			
			ItemFrame frame = (ItemFrame)e.getRightClicked();
			
			if (worlds.contains(frame.getWorld().getName())) return;
			
			// Removal comes before the dispensing branches, and the event is not cancelled on this
			// path.
			if (removers.containsKey(p.getName())){
				
				p.sendMessage(prefix + ChatColor.DARK_GRAY + "That ItemFrame has been removed.");
				
		        frame.remove();
		        
		        removers.remove(p.getName());
		        
			}
			else if ((frame.getItem() == null) || (frame.getItem().getType() == Material.AIR)) {
				
				if (p.hasPermission("FrameGiver.putItem")) {
					
					// Cancelling stops the normal frame interaction, so the item is set only
					// through setItem below.
					e.setCancelled(true);
					
					frame.setItem(p.getItemInHand());
					
					playSticks(p);
					
					p.sendMessage(prefix + ChatColor.RED + "You must put something in the ItemFrame.");
				}
				else {
					p.sendMessage(prefix + ChatColor.RED + "You do not have the permission " + ChatColor.YELLOW + "( FrameGiver.putItem ) ");
					e.setCancelled(true);
				}
			}
			else if (frame.getItem().getMaxStackSize() != 1) {
				
				// For example, a frame with cobblestone (max stack 64) gives 64 cobblestone. The
				// new stack is built from the type and amount only, so other item data is not
				// carried over. Items with max stack 1, such as swords, fall to the else branch
				// and give nothing.
				e.setCancelled(true);
				
				playSticks(p);
				
				p.getInventory().addItem(new ItemStack(frame.getItem().getType(), frame.getItem().getMaxStackSize()));
			}
			else {
				// Any other click is cancelled, so players cannot take the item out or turn it.
				e.setCancelled(true);
			}
		}
	}
	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled=false)
	public void onBreak(HangingBreakByEntityEvent e){
		
		List<String> worlds = getConfig().getStringList("Options.disabled-worlds");
		
		  
		if (e.getEntity() instanceof ItemFrame) {
			if (worlds.contains(e.getEntity().getWorld().getName())) return;
			// Any entity's attempt to break a frame is cancelled outside disabled worlds, which
			// leaves the remove command's frame.remove() as the way this plugin takes frames down.
			e.setCancelled(true);
		}
	}
	
	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled=false)
	public void onPlace(HangingPlaceEvent e){
		
		List<String> worlds = getConfig().getStringList("Options.disabled-worlds");
		
	    	  
		if (e.getEntity() instanceof ItemFrame) {
			if (worlds.contains(e.getEntity().getWorld().getName())) return;
			Player p = e.getPlayer();
			// Without FrameGiver.Place the placement is cancelled, so the frame never appears.
			if (p.hasPermission("FrameGiver.Place")) {
				p.sendMessage(prefix + ChatColor.GREEN + "You placed an ItemFrame.");
			}
			else {
				e.setCancelled(true);
				p.sendMessage(prefix + ChatColor.RED + "You do not have the permission " + ChatColor.YELLOW + "( FrameGiver.Place ) ");
			}
	      }
	    }

}
