/*
 * Acts as the plugin's entry point. On enable it hands the hub command and the three game-mode
 * commands to separate Commands executors. Every other command stays with its own onCommand, which
 * Bukkit uses for commands without an explicit executor. That method serves four commands, each
 * behind its own HubPlugin permission node: lightning at the looked-at block, an info line, a
 * reload of this plugin, and a broadcast of the joined arguments to all players.
 */
package me.hub.HubPlugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers the Hub, survival, creative and adventure executors. As the plugin's default executor,
 * its own onCommand handles l, HubInfo, HubReload and broadcast.
 */
public class Main extends JavaPlugin implements Listener, CommandExecutor {

	@Override
	public void onEnable() {
	// Runs again after HubReload, so each reload swaps in fresh executor instances.
	this.getLogger().info("Plugin Enabled");
	getCommand("Hub").setExecutor(new Commands());
	getCommand("survival").setExecutor(new Commands());
	getCommand("creative").setExecutor(new Commands());
	getCommand("adventure").setExecutor(new Commands());
}

	@Override
	public void onDisable() {
		this.getLogger().info("Plugin Disabled");
	}

public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
if (!(sender instanceof Player)) {
	return false;
}
// Branches match the command's registered name, not the alias the player typed.
if (cmd.getName().equalsIgnoreCase("l")) {
Player player = (Player)sender;
if (!player.hasPermission("HubPlugin.lightning")) {
	player.sendMessage(ChatColor.RED + "You don't have permission.");
	return false;
}
// A null material set makes only air see-through, so the sight line stops at the first solid block
// within 200 blocks and the bolt strikes that block's location.
player.getWorld().strikeLightning(player.getTargetBlock(null, 200).getLocation());
player.sendMessage(ChatColor.YELLOW + "[HubPlugin]" + ChatColor.GREEN + "You control the power of the Lightning");
}
else if (cmd.getName().equalsIgnoreCase("HubInfo")) {
	Player player = (Player)sender;
	if (!player.hasPermission("HubPlugin.info")) {
		player.sendMessage(ChatColor.RED + "You don't have permission.");
		return false;
	}
	player.sendMessage(ChatColor.YELLOW + "[HubPlugin]" + ChatColor.GREEN + ChatColor.BOLD + "HubPlugin! do /Hub to see all commands");
}
else if ((cmd.getName().equalsIgnoreCase("HubReload")) && (args.length == 1) && (args[0].equalsIgnoreCase("reload"))) {
	Player player = (Player)sender;
	if (!player.hasPermission("HubPlugin.reload")) {
		player.sendMessage(ChatColor.RED + "You don't have permission.");
		return false;
	}
	PluginManager pluginManager = Bukkit.getPluginManager();
	Plugin plugin = pluginManager.getPlugin("HubPlugin");
	// Disabling and then enabling runs onDisable and onEnable in turn, which re-registers the
	// executors; the reply is sent only afterwards.
	pluginManager.disablePlugin(plugin);
	pluginManager.enablePlugin(plugin); 
	player.sendMessage(ChatColor.YELLOW + "[HubPlugin]" + ChatColor.GREEN + ChatColor.BOLD + "Plugin Reloaded!");
}
else if (cmd.getName().equalsIgnoreCase("broadcast")) {
Player player = (Player)sender;
if (!player.hasPermission("HubPlugin.broadcast")) {
	player.sendMessage(ChatColor.RED + "You don't have permission.");
	return false;
}
String message = "";
// Joins the arguments with single spaces. For hello world, the first pass still holds the literal,
// so no space is added, and the result is hello world. It is sent as [HubCast]hello world, with no
// gap after the tag.
for (String part : args) {
	if (message != "") {
		message = message + " ";
	}
	message = message + part;
}
Bukkit.getServer().broadcastMessage("[HubCast]" + message);
return false;
}
return false;
}
}
