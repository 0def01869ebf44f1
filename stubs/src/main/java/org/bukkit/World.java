// Stand-in for the Bukkit API: a world of solid ground at y 64 and below, air above.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public void strikeLightning(Location location) {
		System.out.println("Lightning struck " + name + " at " + location.getX() + ", " + location.getY() + ", " + location.getZ());
	}
}
