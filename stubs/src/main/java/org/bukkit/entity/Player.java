// Stand-in for the Bukkit server API: an online player, moved by the stand-in server's console lines.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Player extends CommandSender {

	public boolean op, sneaking;
	public Vector velocity = new Vector(0, 0, 0);
	public InventoryView view = new InventoryView(new Inventory(36, "Inventory"));

	public Player(String name) {
		super(name);
	}

	/**
	 * Ops pass every check here; in Bukkit an op is still refused a permission whose default is
	 * false.
	 */
	public boolean hasPermission(String permission) {
		return op || Bukkit.getServer().permissions.contains(permission);
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[" + getName() + "] sound " + sound);
	}

	public InventoryView openInventory(Inventory menu) {
		System.out.println("[" + getName() + "] menu " + menu.title);
		for (int i = 0; i < menu.items.length; i++) {
			ItemStack item = menu.items[i];
			if (item != null)
				System.out.println("[" + getName() + "]   " + i + " " + item.type + " " + item.meta.name + " " + item.meta.lore);
		}
		return view = new InventoryView(menu);
	}

}
