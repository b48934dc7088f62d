// Stand-in for the Bukkit server API: a plug-in's main class, its config.yml and its commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {

	public String name;
	private FileConfiguration config;

	public void onEnable() {
	}

	private File configFile() {
		return new File("plugins/" + name, "config.yml");
	}

	private InputStream resource() {
		return getClass().getClassLoader().getResourceAsStream("config.yml");
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile());
			config.setDefaults(new YamlConfiguration(new Yaml().load(resource())));
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (configFile().exists())
			return;
		configFile().getParentFile().mkdirs();
		try (InputStream in = resource()) {
			Files.copy(in, configFile().toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The name is looked up exactly as given; Bukkit lower-cases it and also tries the
	 * plug-in-prefixed form.
	 */
	public Command getCommand(String name) {
		return Bukkit.getServer().commands.get(name);
	}

}
