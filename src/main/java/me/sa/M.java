/*
 * Bukkit plugin entry point: onEnable stores the instance in a static field that get() returns,
 * writes the default config, creates stats.yml with a single placeholder key if it is absent, then
 * binds the asa and sa commands and registers four event listeners. The two player lists are
 * shared, mutable state that the commands, listeners and U read and change on the server thread.
 */
package me.sa;

import java.io.File;
import java.util.ArrayList;

import me.sa.command.AdminCommand;
import me.sa.command.SACommand;
import me.sa.listener.InventoryListener;
import me.sa.listener.JoinListener;
import me.sa.listener.MoveListener;
import me.sa.listener.ShiftListener;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class M extends JavaPlugin {

	
	public static M plugin;
	/**
	 * Players added or removed by the "/asa db" toggle in AdminCommand.
	 */
	public ArrayList<Player> db = new ArrayList<Player>();
	/**
	 * Players put here are taken out again 10 ticks later by U.cuentaSalto.
	 */
	public ArrayList<Player> jump = new ArrayList<Player>();
	
	public File stats = new File("plugins//Slighty_Achievements//", "stats.yml");
	/**
	 * Loaded as a field initializer, before onEnable runs, so on a first start this is an empty
	 * configuration for a file that does not exist yet.
	 */
	public YamlConfiguration y = YamlConfiguration.loadConfiguration(stats);
	
	
	
	@Override
	public void onEnable() {
		// Must run first: the listeners, PlayerData and U reach the plugin through get() or this
		// field, which hold null until this line.
		plugin = this;
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§b§o§lSlighty Achievements §8§o§l| §7§o§lByExampleDev");
		Bukkit.getConsoleSender().sendMessage("§a§o§lEnable");
		Bukkit.getConsoleSender().sendMessage("");
		
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		// The placeholder key gives the new stats.yml some content; later PlayerStats instances
		// load and extend the same file.
		if(!stats.exists()) {
			y.set("Slighty", "Achievements");
			try {y.save(stats);} catch (Exception ex) {ex.printStackTrace();}
		}
		
		loadCmd();
		loadListener();
	}
	
	public void loadCmd() {
		getCommand("asa").setExecutor(new AdminCommand());
		getCommand("sa").setExecutor(new SACommand());
	}
	
	public void loadListener() {
		Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
		Bukkit.getPluginManager().registerEvents(new ShiftListener(), this);
		Bukkit.getPluginManager().registerEvents(new InventoryListener(), this);
		Bukkit.getPluginManager().registerEvents(new MoveListener(), this);
	}
	
	/**
	 * Returns null if called before onEnable has assigned plugin.
	 */
	public static M get() {
		return plugin;
	}
	
}
