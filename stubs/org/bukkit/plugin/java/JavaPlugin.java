// Stand-in for Bukkit's API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {

	private final PluginDescriptionFile description = new PluginDescriptionFile();
	public final Map<String, CommandExecutor> executors = new HashMap<>();

	public void onEnable() {
	}

	public PluginDescriptionFile getDescription() { return description; }

	public File getDataFolder() { return new File("plugins", description.getName()); }

	/**
	 * Never null here, whereas Bukkit returns null for a command missing from plugin.yml.
	 */
	public Command getCommand(String name) { return executor -> executors.put(name, executor); }

	public Bukkit getServer() { return new Bukkit(); }
}
