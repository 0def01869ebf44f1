// Stand-in for the Bukkit API.
package org.bukkit.plugin;

public class PluginManager {
	protected String pluginName;
	protected Plugin plugin;

	public Plugin getPlugin(String name) {
		return pluginName.equals(name) ? plugin : null;
	}

	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
	}

	/**
	 * Bukkit skips this when the plugin is already enabled.
	 */
	public void enablePlugin(Plugin plugin) {
		plugin.onEnable();
	}
}
