/*
 * Creates a 9-slot inventory with the top menu title, hands it to U.topShift and then U.topJump,
 * then opens it.
 */
package me.sa.gui;

import me.sa.U;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class topGui {
	
	public static void topgui(Player p) {
		Inventory menu = Bukkit.createInventory(null, 9, "§aSlighty Achievements §c- §bTop");
		U.topShift(p, menu);
		U.topJump(p, menu);
		p.openInventory(menu);
	}

}
