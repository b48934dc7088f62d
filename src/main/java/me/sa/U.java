/*
 * Static helpers shared by the GUI and listeners. One builds a named item with lore and adds it to
 * a menu. One takes a player out of the plugin's jump list after a short delay. Two build a "Top"
 * book whose lore lists the five highest Shift or Jump totals, read from a freshly loaded
 * PlayerStats.
 */
package me.sa;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class U {
	
	public static void addItem(Material material, String name, ArrayList<String> lore, Inventory menu) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		item.setItemMeta(meta);
		// Inventory.addItem places the item in the first slot that can hold it.
		menu.addItem(item);
	}
	
	public static void cuentaSalto(Player p) {
		// The delay is 10 server ticks, half a second at the normal 20 ticks per second, and the
		// task runs on the main thread.
		Bukkit.getScheduler().scheduleSyncDelayedTask(M.plugin, new Runnable() {
			@Override
			public void run() {
				M.get().jump.remove(p);
			}
		},10);
	}
	
	public static void topShift(Player p, Inventory menu) {
		// Turns & colour codes from the config into the § codes that Minecraft displays.
		String name = M.get().getConfig().getString("Gui.Shift").replace("&", "§");
		HashMap<String, Integer> players = new HashMap<String, Integer>();
		PlayerStats ps = new PlayerStats();
		if(ps.getConfigurationSection("Shift") != null) {
			for(String playername : ps.getConfigurationSection("Shift").getKeys(false)) {
				players.put(playername, ps.y.getInt("Shift."+playername));
			}
		}
		
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("§c     Top");
		
		String nextTop = "";
		Integer nextTopShift = 0;
		
		// Picks the five highest entries, removing each one once it is listed.
		for(int i=1;i<6;i++) {
			for(String playername : players.keySet()) {
				// The comparison is strict, so a tie keeps whichever name the HashMap iterates
				// first, and totals of 0 are never picked. For {a:5, b:9, c:2}, the lines are 1 #
				// b : 9, 2 # a : 5, 3 # c : 2, and then 4 and 5 show an empty name with 0.
				if(players.get(playername) > nextTopShift) {
					nextTop = playername;
					nextTopShift = players.get(playername);
				}
			}
			lore.add("§a" + i + " # " + nextTop + " : " + nextTopShift);
			// When nothing was picked, nextTop is "", so this removes nothing and the map stays as
			// it is.
			players.remove(nextTop);
			nextTop = "";
			nextTopShift = 0;
		}
		
		addItem(Material.BOOK, name, lore, menu);
		lore.clear();
	}
	
	public static void topJump(Player p, Inventory menu) {
		String name = M.get().getConfig().getString("Gui.Jump").replace("&", "§");
		HashMap<String, Integer> players = new HashMap<String, Integer>();
		PlayerStats ps = new PlayerStats();
		if(ps.getConfigurationSection("Jump") != null) {
			for(String playername : ps.getConfigurationSection("Jump").getKeys(false)) {
				players.put(playername, ps.y.getInt("Jump."+playername));
			}
		}
		
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("§c     Top");
		
		String nextTop = "";
		Integer nextTopJump = 0;
		
		// Picks the five highest entries, removing each one once it is listed.
		for(int i=1;i<6;i++) {
			for(String playername : players.keySet()) {
				// Same selection as topShift, for example {x:3, y:3} lists whichever of x or y the
				// map yields first, then the other.
				if(players.get(playername) > nextTopJump) {
					nextTop = playername;
					nextTopJump = players.get(playername);
				}
			}
			lore.add("§a" + i + " # " + nextTop + " : " + nextTopJump);
			players.remove(nextTop);
			nextTop = "";
			nextTopJump = 0;
		}
		
		addItem(Material.BOOK, name, lore, menu);
		lore.clear();
	}
	
}
