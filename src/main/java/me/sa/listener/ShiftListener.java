/*
 * Counts shifts. On each sneak toggle where the player is sneaking at event time, it either runs
 * the counting branch or advances the shift level with a sound, message and configured console
 * command, and records the stat either way. No collection gates it.
 */
package me.sa.listener;

import me.sa.M;
import me.sa.PlayerData;
import me.sa.PlayerStats;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class ShiftListener implements Listener {
	
	@EventHandler
	public void shift(PlayerToggleSneakEvent e) {
		Player p = e.getPlayer();
		PlayerData pd = new PlayerData(p);
		PlayerStats ps = new PlayerStats();
		if(p.isSneaking()) {
			// Same test as for jumps: a <NEED> value at least the <HAVE> value takes the counting
			// branch, otherwise nextShiftA runs.
			if(pd.getShiftC() >= pd.getShiftT()) {
				pd.addShiftT();
				ps.addShift(p);
				if(M.get().db.contains(p)) {
					p.sendMessage("§aFunciona Shift: "+pd.getShiftT()+".");
				}
			} else {
				pd.nextShiftA();
				ps.addShift(p);
				p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1f, 1f);
				p.sendMessage("§aNext Level!!! Shift: "+pd.getShiftN());
				// Shift.Command runs as console with every <PLAYER> replaced by the player's name.
				Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), M.get().getConfig().getString("Shift.Command").replace("<PLAYER>", p.getName()));
				if(M.get().db.contains(p)) {
					p.sendMessage("§aFunciona Shift Siguiente nivel: "+pd.getShiftT()+", "+pd.getShiftN()+", "+pd.getShiftC());
				}
			}
		}
	}

}
