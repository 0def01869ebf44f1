// Stand-in for the Bukkit API: a plug-in's main class, and the default executor of its commands.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public void onEnable() {
	}

	public void onDisable() {
	}

	// Prints on the console under the plug-in's name.
	public Logger getLogger() {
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
