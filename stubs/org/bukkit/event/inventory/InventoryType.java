// Stand-in for Bukkit's API.
package org.bukkit.event.inventory;

public enum InventoryType {
	DISPENSER
}
