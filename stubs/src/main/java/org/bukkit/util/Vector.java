// Stand-in for the Bukkit server API: a velocity, of which only the height is read.
package org.bukkit.util;

public class Vector {

	private final double y;

	/**
	 * Keeps only y; Bukkit keeps x and z too.
	 */
	public Vector(double x, double y, double z) {
		this.y = y;
	}

	public double getY() {
		return y;
	}

}
