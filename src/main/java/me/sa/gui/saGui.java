/*
 * Builds and opens a 9-slot menu showing the player's shift and jump progress as two book items.
 * Each book takes its name from config and fills the shared Gui.Lore template lines with that
 * category's values, so both books use the same lore layout, e.g. <HAVE>/<NEED> with values 3 and
 * 10 becomes 3/10.
 */
package me.sa.gui;

import java.util.ArrayList;
import java.util.List;

import me.sa.M;
import me.sa.PlayerData;
import me.sa.U;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class saGui {
	
	public static void sagui(Player p) {
		Inventory menu = Bukkit.createInventory(null, 9, "§bSlighty Achievements");
		ArrayList<String> lore = new ArrayList<String>();
		List<String> lo = M.get().getConfig().getStringList("Gui.Lore");
		PlayerData pd = new PlayerData(p);
		// Only & is swapped for § here, e.g. &bShift becomes §bShift, whereas lore lines go
		// through translateAlternateColorCodes.
		String name = M.get().getConfig().getString("Gui.Shift").replace("&", "§");
		for(String l : lo) {
			l = l.replace("<NEED>", pd.getShiftC()+"").replace("<HAVE>", pd.getShiftT()+"").replace("<LEVEL>", pd.getShiftN()+"");
			lore.add(ChatColor.translateAlternateColorCodes('&', l));
		}
		U.addItem(Material.BOOK, name, lore, menu);
		// Emptied before the jump loop so the jump book's list does not also hold the shift lines.
		lore.clear();
		name = M.get().getConfig().getString("Gui.Jump").replace("&", "§");
		for(String l : lo) {
			l = l.replace("<NEED>", pd.getJumpC()+"").replace("<HAVE>", pd.getJumpT()+"").replace("<LEVEL>", pd.getJumpN()+"");
			lore.add(ChatColor.translateAlternateColorCodes('&', l));
		}
		U.addItem(Material.BOOK, name, lore, menu);
		lore.clear();
		p.openInventory(menu);
	}

}
