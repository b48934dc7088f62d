// Stand-in for the Bukkit server API: a configuration kept in a YAML file, with defaults, written through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {

	private FileConfiguration defaults;

	public FileConfiguration(Map<String, Object> map) {
		super(map);
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	@Override
	protected Object get(String path) {
		Object o = super.get(path);
		return o == null && defaults != null ? defaults.get(path) : o;
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Here the top-level entries absent from the file are copied at once; in Bukkit, copyDefaults
	 * only sets a flag on a separate options object.
	 */
	public void copyDefaults(boolean copy) {
		if (copy && defaults != null)
			for (Map.Entry<String, Object> e : defaults.map.entrySet())
				map.putIfAbsent(e.getKey(), e.getValue());
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			new Yaml(o).dump(map, w);
		}
	}

}
