// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

public class YamlConfiguration {

	private Object root;

	public void load(File file) throws IOException {
		root = new org.yaml.snakeyaml.Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public String getString(String path) { return (String) get(path); }

	/**
	 * A missing path throws here, whereas Bukkit returns 0.
	 */
	public int getInt(String path) { return (Integer) get(path); }
}
