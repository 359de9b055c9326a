// Stand-in for Bukkit's API.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {

	/**
	 * Reads plugin.yml from the classpath itself, whereas Bukkit's constructors take the stream or
	 * values.
	 */
	private final Map<?, ?> yaml = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public String getName() { return (String) yaml.get("name"); }

	public String getVersion() { return (String) yaml.get("version"); }

	public String getMain() { return (String) yaml.get("main"); }
}
