// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean op;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean hasPermission(String permission) {
		// Ignores the permission name and answers with op status alone, unlike Bukkit, which
		// checks the named permission.
		return op;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		double yaw = Math.toRadians(location.getYaw());
		double pitch = Math.toRadians(location.getPitch());
		double y = location.getY() + 1.62;
		double d = 0;
		// The ground is a flat plane at height 65 here, not the world's blocks.
		while (d < maxDistance && y - d * Math.sin(pitch) >= 65) {
			d += 0.05;
		}
		Location block = new Location(getWorld(), Math.floor(location.getX() - d * Math.sin(yaw) * Math.cos(pitch)),
				Math.floor(y - d * Math.sin(pitch)), Math.floor(location.getZ() + d * Math.cos(yaw) * Math.cos(pitch)), 0, 0);
		return () -> block;
	}
}
