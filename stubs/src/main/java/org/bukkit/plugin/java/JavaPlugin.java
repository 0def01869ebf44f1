// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	// The server makes the one plug-in object.
	protected JavaPlugin() {
		if (Bukkit.getPluginManager().getPlugin(Bukkit.getServer().getPluginName()) != null) {
			throw new IllegalStateException("Plugin already initialized");
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Logger getLogger() {
		// A new logger each call; Bukkit keeps one per plugin.
		return new Logger(Bukkit.getServer().getPluginName(), null) {
			public void info(String message) {
				System.out.println("[" + getName() + "] " + message);
			}
		};
	}

	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
}
