// Stand-in for a Minecraft server: it loads the plug-in that plugin.yml names and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface with a separate plugin manager, this class is its
 * own plugin manager.
 */
public class Server extends PluginManager {
	private final World world = new World();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public Server() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Bukkit.server = this;
		pluginName = (String) description.get("name");
		plugin = (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) ->
				commands.put(name.toLowerCase(), new PluginCommand(name, command.get("usage"), plugin)));
		enablePlugin(plugin);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			server.run(line);
		}
	}

	public void run(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].equals("join")) {
				players.put(words[1], new Player(words[1], new Location(world, 0.5, 65, 0.5, 0, 90)));
			} else if (words[0].equals("op")) {
				getPlayer(words[1]).setOp(true);
			} else if (words[0].equals("stop")) {
				disablePlugin(plugin);
			} else if (getPluginCommand(words[1].substring(1)) == null) {
				System.out.println("Unknown command.");
			} else {
				getPluginCommand(words[1].substring(1)).execute(words[0].equals("console") ? System.out::println : getPlayer(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	public String getPluginName() {
		return pluginName;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Player getPlayer(String name) {
		// An exact, case-sensitive map lookup; Bukkit's getPlayer also matches names without
		// regard to case.
		return players.get(name);
	}

	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		System.out.println(message);
	}
}
