// Stand-in for Bukkit's API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;

public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private Inventory openInventory;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	private void print(String text) { System.out.println(name + text); }

	public boolean hasPermission(String permission) { return permissions == null || permissions.contains(permission); }

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }

	/**
	 * Returns the player itself, whereas Bukkit returns a Location.
	 */
	public Object getLocation() { return this; }

	public void playSound(Object location, Sound sound, float volume, float pitch) { print(" hears " + sound); }

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		print(" sees the menu \"" + inventory.getName() + "\": " + inventory);
	}

	public boolean isOnline() { return Bukkit.players.get(name) == this; }

	public void click(int slot) {
		boolean[] cancelled = {false};
		Bukkit.getPluginManager().callEvent(new InventoryClickEvent() {
			public Player getWhoClicked() { return Player.this; }
			public Inventory getInventory() { return openInventory; }
			public ItemStack getCurrentItem() { return openInventory.getItem(slot); }
			public void setCancelled(boolean cancel) { cancelled[0] = cancel; }
		});
		if (!cancelled[0]) {
			print(" takes the item");
		}
	}

	public void closeInventory() {
		if (openInventory != null) {
			openInventory = null;
			print(" closes the menu");
			Bukkit.getPluginManager().callEvent((InventoryCloseEvent) () -> this);
		}
	}

	public void drop() {
		boolean[] cancelled = {false};
		Bukkit.getPluginManager().callEvent(new PlayerDropItemEvent() {
			public Player getPlayer() { return Player.this; }
			public void setCancelled(boolean cancel) { cancelled[0] = cancel; }
		});
		print("'s drop is " + (cancelled[0] ? "cancelled" : "allowed"));
	}

	/**
	 * No kick event is fired here, whereas Bukkit fires PlayerKickEvent before the player quits.
	 */
	public void kickPlayer(String message) {
		print(" is kicked: " + message);
		quit();
	}

	public void quit() {
		closeInventory();
		Bukkit.players.remove(name);
		Bukkit.getPluginManager().callEvent((PlayerQuitEvent) () -> this);
	}
}
