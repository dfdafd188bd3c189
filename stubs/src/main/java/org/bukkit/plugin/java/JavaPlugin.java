// Bukkit API stand-in, also its own config.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();
	private File configFile;
	private Object config;
	public final void init(Map<String, Object> description) throws IOException {
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put(name.toString().toLowerCase(), new Command());
		configFile = new File("plugins/" + description.get("name") + "/config.yml");
		// Loads the saved file, or else the bundled one, without Bukkit's merging of bundled
		// defaults.
		config = new Yaml().load(configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml"));
	}
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
	public Command getCommand(String name) { return commands.get(name.toLowerCase()); }
	/**
	 * The config calls return this plugin; options and copyDefaults do nothing, unlike Bukkit's
	 * FileConfiguration.
	 */
	public JavaPlugin getConfig() { return this; }
	public JavaPlugin options() { return this; }
	public JavaPlugin copyDefaults(boolean value) { return this; }
	public List<String> getStringList(String path) {
		Object value = config;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value instanceof List ? (List<String>) value : new ArrayList<>();
	}
	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try {
			if (!configFile.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
