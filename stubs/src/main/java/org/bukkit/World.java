// Stand-in for the Bukkit API.
package org.bukkit;

public class World {
	public void strikeLightning(Location location) {
		System.out.println("Lightning struck at " + location.getX() + ", " + location.getY() + ", " + location.getZ());
	}
}
