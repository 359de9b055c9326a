// Stand-in for Bukkit's API. The type is named from its 1.8 numeric id.
package org.bukkit.inventory;

public class ItemStack {

	private final String type;

	public ItemStack(int type, int amount) { this.type = type == 133 ? "EMERALD_BLOCK" : type == 152 ? "REDSTONE_BLOCK" : "AIR"; }

	public String getType() { return type; }

	public boolean isSimilar(ItemStack stack) { return stack != null && stack.type.equals(type); }

	@Override
	public String toString() { return type; }
}
