// Stand-in for the Bukkit API: the manager of the stand-in server's one plug-in.
package org.bukkit.plugin;

import org.bukkit.Bukkit;

public class PluginManager {
	public Plugin getPlugin(String name) {
		return Bukkit.getServer().getPlugin(name);
	}

	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
	}

	public void enablePlugin(Plugin plugin) {
		plugin.onEnable();
	}
}
