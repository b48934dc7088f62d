/*
 * On join, makes sure the player has shift and jump data and matching stats entries, creating the
 * missing ones.
 */
package me.sa.listener;

import me.sa.PlayerData;
import me.sa.PlayerStats;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
	
	@EventHandler
	public void join(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		PlayerData pd = new PlayerData(p);
		PlayerStats ps = new PlayerStats();
		// A new player gets both categories set; an existing one only has a category reset when
		// its check fails.
		if(!pd.exist()) {
			pd.setShiftAll();
			pd.setJumpAll();
		} else {
			if(!pd.checkShiftA()) {
				pd.setShiftAll();
			}
			if(!pd.checkJumpA()) {
				pd.setJumpAll();
			}
		}
		// Missing stats start at 0 under the lowercased player name, saved right after each write.
		if(!ps.checkJump(p)) {
			ps.y.set("Jump."+p.getName().toLowerCase(), 0);
			ps.save();
		}
		if(!ps.checkShift(p)) {
			ps.y.set("Shift."+p.getName().toLowerCase(), 0);
			ps.save();
		}
	}

}
