/*
 * Counts jumps from movement. On a move with non-negative vertical velocity by a player not
 * already in the jump collection, it either runs the counting branch or advances the jump level,
 * records the stat, and adds the player to that collection, so their later moves are skipped while
 * they stay in it.
 */
package me.sa.listener;

import me.sa.M;
import me.sa.PlayerData;
import me.sa.PlayerStats;
import me.sa.U;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener {
	
	@EventHandler
	public void move(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(!M.get().jump.contains(p)) {
			// A negative or NaN Y velocity ends here, so falling moves count nothing.
			if(!(p.getVelocity().getY()>=0)) return;
			PlayerData pd = new PlayerData(p);
			PlayerStats ps = new PlayerStats();
			// While the <NEED> value is at least the <HAVE> value, e.g. 10 and 3, only addJumpT
			// runs; otherwise nextJumpA runs with a level-up sound and message.
			if(pd.getJumpC()>=pd.getJumpT()) {
				pd.addJumpT();
				ps.addJump(p);
				U.cuentaSalto(p);
				M.get().jump.add(p);
				if(M.get().db.contains(p)) {
					p.sendMessage("§aFunciona Jump: "+pd.getJumpT()+".");
				}
			} else {
				pd.nextJumpA();
				ps.addJump(p);
				M.get().jump.add(p);
				U.cuentaSalto(p);
				p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1f, 1f);
				p.sendMessage("§aNext Level!!! Jump: "+pd.getJumpN());
				// Runs Jump.Command as console with every <PLAYER> replaced by the player's name.
				Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), M.get().getConfig().getString("Jump.Command").replace("<PLAYER>", p.getName()));
				if(M.get().db.contains(p)) {
					p.sendMessage("§aFunciona Jump Siguiente nivel: "+pd.getJumpT()+", "+pd.getJumpN()+", "+pd.getJumpC());
				}
			}
		}
	}

}
