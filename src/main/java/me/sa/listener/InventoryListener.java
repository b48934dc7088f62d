/*
 * Makes both menus read-only by cancelling clicks in any view whose title exactly matches one of
 * them.
 */
package me.sa.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryListener implements Listener {
	
	@EventHandler
	public void inv(InventoryClickEvent e) {
		// Titles must match those in saGui and topGui, color codes included.
		if(e.getView().getTitle().equals("§bSlighty Achievements") || e.getView().getTitle().equals("§aSlighty Achievements §c- §bTop")) {
			e.setCancelled(true);
		}
	}

}
