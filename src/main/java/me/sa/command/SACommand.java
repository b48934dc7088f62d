/*
 * Handles /sa for players with slightyachievements.use: with no arguments it opens saGui.sagui,
 * and with "top" it opens topGui.topgui. Any other argument does nothing, console senders are
 * refused, and it always returns true.
 */
package me.sa.command;

import me.sa.gui.saGui;
import me.sa.gui.topGui;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SACommand implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("slightyachievements.use")) {
				if(args.length == 0) {
					saGui.sagui(p);
				}else
				if(args[0].equalsIgnoreCase("top")) {
					topGui.topgui(p);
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
