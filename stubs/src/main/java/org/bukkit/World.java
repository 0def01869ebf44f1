// Stand-in for the Bukkit API: a world of solid ground at y 64 and below, air above.
package org.bukkit;

public class World {
	public void strikeLightning(Location location) {
		System.out.println("Lightning struck at " + location.getX() + ", " + location.getY() + ", " + location.getZ());
	}
}
