/*
 * Server-wide leaderboard totals in stats.yml, stored under Shift.<lowercased name> and
 * Jump.<lowercased name>. Each instance loads the file when it is built, so a fresh instance sees
 * every count saved before it. Every add saves at once, and U reads both sections to build the
 * top-five lists.
 */
package me.sa;

import java.io.File;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerStats {
	
	public YamlConfiguration y;
	public File file;
	
	public PlayerStats() {
		file = new File("plugins//Slighty_Achievements//", "stats.yml");
		y = YamlConfiguration.loadConfiguration(file);
	}
	
	public boolean checkShift(Player p) {
		return y.contains("Shift."+p.getName().toLowerCase());
	}
	
	public void addShift(Player p) {
		if(checkShift(p)) {
			// An existing count is incremented; otherwise the first branch is skipped and the
			// count starts at 1.
			y.set("Shift."+p.getName().toLowerCase(), y.getInt("Shift."+p.getName().toLowerCase())+1);
			save();
		}else {
			y.set("Shift."+p.getName().toLowerCase(), 1);
			save();
		}
	}
	
	public int getShift(Player p) {
		return y.getInt("Shift."+p.getName().toLowerCase());
	}
	
	public boolean checkJump(Player p) {
		return y.contains("Jump."+p.getName().toLowerCase());
	}
	
	public void addJump(Player p) {
		if(checkJump(p)) {
			y.set("Jump."+p.getName().toLowerCase(), y.getInt("Jump."+p.getName().toLowerCase())+1);
			if(checkShift(p)) {
				y.set("Shift."+p.getName().toLowerCase(), y.getInt("Shift."+p.getName().toLowerCase()));
			}
			save();
		}else {
			y.set("Jump."+p.getName().toLowerCase(), 1);
			if(checkShift(p)) {
				y.set("Shift."+p.getName().toLowerCase(), y.getInt("Shift."+p.getName().toLowerCase()));
			}
			save();
		}
	}
	
	public int getJump(Player p) {
		return y.getInt("Jump."+p.getName().toLowerCase());
	}
	
	public boolean exist() {
		return file.exists();
	}
	
	public void delete(Player p) {
		// Setting a key to null removes it, so the player drops out of both leaderboard sections;
		// nothing is saved when neither key exists.
		if(checkShift(p) || checkJump(p)) {
			y.set("Jump."+p.getName().toLowerCase(), null);
			y.set("Shift."+p.getName().toLowerCase(), null);
			save();
		}
	}
	
	
	public PlayerStats save() {
		try {y.save(file);} catch (Exception ex) {ex.printStackTrace();}
		return this;
	}
	
	/**
	 * Returns null when the section has no entries, for example before anyone has been counted.
	 */
	public ConfigurationSection getConfigurationSection(String path) {
		return y.getConfigurationSection(path);
	}
	
}
