// Stand-in for Bukkit's API.
package org.bukkit.inventory;

public class Inventory extends java.util.TreeMap<Integer, ItemStack> {

	private final String title;

	public Inventory(String title) { this.title = title; }

	public String getName() { return title; }

	/**
	 * Any slot, even a negative one, gives null when empty, whereas Bukkit throws outside the
	 * inventory's size.
	 */
	public ItemStack getItem(int slot) { return get(slot); }

	public void setItem(int slot, ItemStack item) { put(slot, item); }
}
