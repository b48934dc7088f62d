/*
 * Per-player achievement progress, kept in playerdata/<lowercased name>.yml. The constructor loads
 * that file, and each counter uses three keys: T is current progress, C is the amount required and
 * L is the level. Jump and Shift follow the same scheme. setXAll sets progress and level to 0 and
 * the requirement to the configured Need value, and nextXA sets progress to 0, doubles the
 * requirement and adds one level. Most mutators write one key and save the whole file straight
 * away.
 */
package me.sa;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerData {
	
	public YamlConfiguration y;
	public File file;
	public Player p;
	
	public PlayerData(Player p) {
		this.p = p;
		file = new File("plugins//Slighty_Achievements//playerdata//", p.getName().toLowerCase() + ".yml");
		y = YamlConfiguration.loadConfiguration(file);
	}
	
	public boolean checkJumpA() {
		// Returns false only when none of T, C or L exists, so an empty or new file reports no
		// data.
		if(!checkJumpT() && !checkJumpC() && !checkJumpN()) {
			return false;
		}
		return true;
	}
	
	public void setJumpAll() {
		removeJumpN();
		removeJumpT();
		removeJumpC();
	}
	
	// Moves to the next level: resets progress, raises the level and doubles the requirement.
	public void nextJumpA() {
		removeJumpT();
		// addJumpN does not save by itself; the increment reaches disk only because addJumpC saves
		// after it, so it must not become the last call here.
		addJumpN();
		addJumpC();
	}
	
	public boolean checkJumpT() {
		return y.contains("Jump.T");
	}
	
	public void addJumpT() {
		// getInt gives 0 for a missing key, so the first call stores 1.
		y.set("Jump.T", y.getInt("Jump.T")+1);
		save();
	}
	
	public void removeJumpT() {
		y.set("Jump.T", 0);
		save();
	}
	
	public int getJumpT() {
		return y.getInt("Jump.T");
	}
	
	public boolean checkJumpC() {
		return y.contains("Jump.C");
	}
	
	public void addJumpC() {
		// Doubling starts from the stored value, for example Need 10 becomes 20, then 40; a
		// missing C stays 0, because 0 * 2 = 0.
		y.set("Jump.C", y.getInt("Jump.C")*2);
		save();
	}
	
	public void removeJumpC() {
		// The requirement comes from the plugin config key Jump.Need.
		y.set("Jump.C", M.get().getConfig().getInt("Jump.Need"));
		save();
	}
	
	public int getJumpC() {
		return y.getInt("Jump.C");
	}
	
	public boolean checkJumpN() {
		return y.contains("Jump.L");
	}
	
	/**
	 * Only changes the in-memory YAML; a later save() writes it out.
	 */
	public void addJumpN() {
		y.set("Jump.L", y.getInt("Jump.L")+1);
	}
	
	public void removeJumpN() {
		y.set("Jump.L", 0);
		save();
	}
	
	public int getJumpN() {
		return y.getInt("Jump.L");
	}
	
	public boolean checkShiftA() {
		if(!checkShiftT() && !checkShiftC() && !checkShiftN()) {
			return false;
		}
		return true;
	}
	
	public void setShiftAll() {
		removeShiftT();
		removeShiftC();
		removeShiftN();
	}
	
	// Moves to the next level: resets progress, doubles the requirement and raises the level.
	public void nextShiftA() {
		removeShiftT();
		addShiftC();
		addShiftN();
	}
	
	public boolean checkShiftT() {
		return y.contains("Shift.T");
	}
	
	public void addShiftT() {
		y.set("Shift.T", y.getInt("Shift.T")+1);
		save();
	}
	
	public void removeShiftT() {
		y.set("Shift.T", 0);
		save();
	}
	
	public int getShiftT() {
		return y.getInt("Shift.T");
	}
	
	public boolean checkShiftC() {
		return y.contains("Shift.C");
	}
	
	public void addShiftC() {
		// Same doubling as the jump requirement, starting from the Shift.Need value that
		// removeShiftC sets.
		y.set("Shift.C", y.getInt("Shift.C")*2);
		save();
	}
	
	public void removeShiftC() {
		y.set("Shift.C", M.get().getConfig().getInt("Shift.Need"));
		save();
	}
	
	public int getShiftC() {
		return y.getInt("Shift.C");
	}
	
	public boolean checkShiftN() {
		return y.contains("Shift.L");
	}
	
	public void addShiftN() {
		y.set("Shift.L", y.getInt("Shift.L")+1);
		save();
	}
	
	public void removeShiftN() {
		y.set("Shift.L", 0);
		save();
	}
	
	public int getShiftN() {
		return y.getInt("Shift.L");
	}
	
	/**
	 * Chains without saving; call save() afterwards to persist.
	 */
	public PlayerData set(String path, Object set) {
		y.set(path, set);
		return this;
	}
	
	public PlayerData save() {
		try {y.save(file);} catch (Exception ex) {ex.printStackTrace();}
		return this;
	}
	
	public boolean exist() {
		return file.exists();
	}
	
	/**
	 * Only the file on disk goes away; y still holds the loaded values until they are overwritten.
	 */
	public void delete() {
		if(file.exists())
			file.delete();
	}
	
}
