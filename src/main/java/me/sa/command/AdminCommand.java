/*
 * Handles /asa for players with the slightyachievements.admin permission. With no arguments it
 * prints usage, "db" toggles the sender in the plugin's db list, and "reset <player>" wipes an
 * online player's progress and leaderboard totals. Console senders and players without the
 * permission get a message instead. It always returns true, so Bukkit never prints the command's
 * usage text.
 */
package me.sa.command;

import me.sa.M;
import me.sa.PlayerData;
import me.sa.PlayerStats;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdminCommand implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("slightyachievements.admin")) {
				if(args.length == 0) {
					p.sendMessage("§3§o§l======= §b§o§lSlighty Achievements §3§o§l=======");
					p.sendMessage("");
					p.sendMessage("§7/asa reset <PLAYER>");
					p.sendMessage("");
					p.sendMessage("");
				}else
				if(args[0].equalsIgnoreCase("db")) {
					if(!M.get().db.contains(p)) {
						M.get().db.add(p);
						p.sendMessage("§aHas entrado a la db.");
					}else {
						M.get().db.remove(p);
						p.sendMessage("§aHas salido de la db.");
					}
				}else
				if(args[0].equalsIgnoreCase("reset")) {
					if(args.length == 2) {
						// Bukkit.getPlayer matches only players who are online, so offline names
						// give null.
						Player t = Bukkit.getPlayer(args[1]);
						if(t != null) {
							PlayerData pd = new PlayerData(t);
							PlayerStats ps = new PlayerStats();
							// The order matters: the file is deleted first, then both setAll calls
							// save into a new file with progress and level at 0 and requirements
							// at the configured Need values.
							pd.delete();
							pd.setShiftAll();
							pd.setJumpAll();
							// Removes the target's Jump and Shift leaderboard entries from
							// stats.yml.
							ps.delete(t);
							p.sendMessage("§aYou have successfully reset this player.");
						}else
							p.sendMessage("§cThe user has to be connected.");
					}else
						p.sendMessage("§7Use: /asa reset <PLAYER>");
				}
			}else {
				p.sendMessage("§4You do not have permissions to use this command.");
			}
		}else {
			sender.sendMessage("§4[ERROR]: §cYou cannot use this command from the console.");
		}
		return true;
	}

}
