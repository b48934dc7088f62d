// Stand-in for the Bukkit server API: a menu's slots and title.
package org.bukkit.inventory;

public class Inventory {

	public final String title;
	public final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	/**
	 * Drops the item when full; Bukkit returns what did not fit.
	 */
	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				items[i] = item;
				return;
			}
		}
	}

}
