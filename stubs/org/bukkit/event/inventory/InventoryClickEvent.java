// Stand-in for Bukkit's API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public interface InventoryClickEvent {

	/**
	 * Returns Player here, whereas Bukkit returns HumanEntity.
	 */
	Player getWhoClicked();

	Inventory getInventory();

	ItemStack getCurrentItem();

	void setCancelled(boolean cancel);
}
