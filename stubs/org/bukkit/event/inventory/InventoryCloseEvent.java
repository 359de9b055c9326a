// Stand-in for Bukkit's API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public interface InventoryCloseEvent {

	Player getPlayer();
}
