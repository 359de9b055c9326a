// Stand-in for Bukkit's API and the Minecraft server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();
	private static final Player console = new Player("CONSOLE", null);
	public static final Map<String, Player> players = new HashMap<>();
	private static final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private static JavaPlugin plugin;
	private static long tick;

	public static Bukkit getScheduler() { return new Bukkit(); }

	public static PluginManager getPluginManager() { return pluginManager; }

	public static CommandSender getConsoleSender() { return console; }

	/**
	 * Holder and type are ignored and any slot can be filled, whereas Bukkit makes a nine-slot
	 * dispenser inventory.
	 */
	public static Inventory createInventory(Object holder, InventoryType type, String title) { return new Inventory(title); }

	/**
	 * Tasks run only as play advances one tick per input line, whereas Bukkit ticks about twenty
	 * times a second.
	 */
	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks.computeIfAbsent(tick + delay, at -> new ArrayList<>()).add(task); }

	public static void main(String[] args) throws Exception {
		enable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			play(in.nextLine());
		}
	}

	public static void enable() throws ReflectiveOperationException {
		plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void play(String line) {
		String[] words = line.trim().split(" +");
		try {
			Player player = words[0].matches("click|close|drop|quit|cmd") ? players.get(words[1]) : console;
			int skip = player == console ? 0 : 2;
			if (words[0].equals("join")) {
				Player joined = new Player(words[1], Arrays.asList(words).subList(2, words.length));
				players.put(words[1], joined);
				pluginManager.callEvent((PlayerJoinEvent) () -> joined);
			} else if (words[0].equals("click")) {
				player.click(Integer.parseInt(words[2]));
			} else if (words[0].equals("close")) {
				player.closeInventory();
			} else if (words[0].equals("drop")) {
				player.drop();
			} else if (words[0].equals("quit")) {
				player.quit();
			} else {
				plugin.executors.get(words[skip]).onCommand(player, plugin.getCommand(words[skip]), words[skip], Arrays.copyOfRange(words, skip + 1, words.length));
			}
		} catch (RuntimeException e) {
			System.out.println("Not done: " + e);
		}
		tasks.getOrDefault(++tick, new ArrayList<>()).forEach(Runnable::run);
	}
}
