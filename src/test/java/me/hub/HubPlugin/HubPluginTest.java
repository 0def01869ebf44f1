/*
 * Drives the HubPlugin commands through a Server that reads console lines, captures everything
 * printed to System.out and compares it with the expected text. Before each test a new Server
 * loads and enables the plugin, then two players join and the first is made op. run clears the
 * buffer first, so each result holds only the output of its own lines. Players print as "[name]
 * message" and the console prints with no prefix, so each expected string shows who got what and
 * in what order. Tests also read back game modes and locations after commands.
 */
package me.hub.HubPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.bukkit.GameMode.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs the plug-in as the stand-in server loads it, with ann an op and bob not. */
public class HubPluginTest {
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		// Autoflush and UTF-8 both matter: the § colour codes must decode back through the same
		// charset in run.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		// A fresh server per test also replaces Bukkit's static server, so no game mode or
		// location carries over between tests.
		server = new Server();
		run("join ann", "op ann", "join bob");
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	private List<GameMode> modes() {
		return List.of(server.getPlayer("ann").getGameMode(), server.getPlayer("bob").getGameMode());
	}

	@Test
	public void lightningStrikesTheBlockThePlayerLooksAt() {
		// Standing at 0.5, 65, 0.5 with pitch 90, the player looks straight down. The eye height
		// of 66.62 drops below 65 after about 1.65 blocks, and flooring gives block 64 under the
		// feet.
		assertTrue(run("ann /l").startsWith("Lightning struck at 0.0, 64.0, 0.0\n"));
		// From the console only the usage line comes back, with no prefix, and nothing is struck.
		assertEquals("/l\n", run("console /l"));
	}

	@Test
	public void hubInfoSendsTheInfoMessage() {
		assertEquals("[ann] §e[HubPlugin]§a§lHubPlugin! do /Hub to see all commands\n[ann] /HubInfo\n", run("ann /HubInfo"));
	}

	@Test
	public void hubReloadDisablesAndEnablesThePlugin() {
		assertEquals("[HubPlugin] Plugin Disabled\n[HubPlugin] Plugin Enabled\n[ann] §e[HubPlugin]§a§lPlugin Reloaded!\n[ann] /hubreload reload\n", run("ann /hubreload reload"));
	}

	@Test
	public void broadcastReachesEveryPlayerAndTheConsole() {
		// Players get the message in join order, then the console does; the trailing usage line
		// shows the command still returned false.
		assertEquals("[ann] [HubCast]hi all\n[bob] [HubCast]hi all\n[HubCast]hi all\n[ann] /broadcast <words>\n", run("ann /broadcast hi all"));
	}

	@Test
	public void nonOpIsRefusedAndNothingHappens() {
		assertEquals("[bob] §cYou don't have permission.\n[bob] /l\n[bob] §cYou don't have permission.\n[bob] /hubinfo\n"
				+ "[bob] §cYou don't have permission.\n[bob] /hubreload reload\n[bob] §cYou don't have permission.\n[bob] /broadcast <words>\n",
				run("bob /l", "bob /hubinfo", "bob /hubreload reload", "bob /broadcast no"));
	}

	@Test
	public void hubTeleportsToTheSpawnPoint() {
		assertTrue(run("ann /hub").startsWith("[ann] §3You have been teleported to the spawn location."));
		Location at = server.getPlayer("ann").getLocation();
		assertEquals(List.of(97.5, 73.0, 441.5, -90f, 0f), List.of(at.getX(), at.getY(), at.getZ(), at.getYaw(), at.getPitch()));
		assertEquals("/hub\n", run("console /hub"));
	}

	@Test
	public void creativeChangesTheNamedPlayersOrTheSendersMode() {
		assertTrue(run("ann /creative bob").startsWith("[ann] §3bob is now in creative mode.\n[bob] §3You are now in creative mode."));
		assertEquals(List.of(SURVIVAL, CREATIVE), modes());
		assertTrue(run("ann /creative").startsWith("[ann] §3You are now in creative mode."));
		assertEquals(List.of(CREATIVE, CREATIVE), modes());
		assertEquals("[ann] /creative [player]\n", run("ann /creative cat"));
	}

	@Test
	public void survivalChangesTheMode() {
		assertEquals("[ann] /survival [player]\n", run("ann /survival cat"));
		run("ann /creative", "ann /survival");
		assertEquals(List.of(SURVIVAL, SURVIVAL), modes());
	}

	@Test
	public void adventureChangesTheMode() {
		assertEquals("[ann] /adventure [player]\n", run("ann /adventure cat"));
		run("ann /adventure");
		assertEquals(List.of(ADVENTURE, SURVIVAL), modes());
	}

	@Test
	public void nonOpChangesNoMode() {
		// Only /creative prints the refusal; the other two show just their usage, and no mode
		// changes.
		assertEquals("[bob] §cYou don't have permission.\n[bob] /creative [player]\n[bob] /survival [player]\n[bob] /adventure [player]\n",
				run("bob /creative", "bob /survival ann", "bob /adventure"));
		assertEquals(List.of(SURVIVAL, SURVIVAL), modes());
	}
}
