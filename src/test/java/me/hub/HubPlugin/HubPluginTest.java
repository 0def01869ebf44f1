package me.hub.HubPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs the plug-in as the stand-in server loads it from plugin.yml, with ann an op and bob not; records its log. */
public class HubPluginTest extends Handler {
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final List<String> log = new ArrayList<>();
	private Server server;

	public void publish(LogRecord record) {
		log.add(record.getMessage());
	}

	public void flush() {
	}

	public void close() {
	}

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		Logger.getLogger("HubPlugin").addHandler(this);
		server = new Server();
		run("join ann", "op ann", "join bob");
		log.clear();
	}

	@After
	public void restore() {
		System.setOut(stdout);
		Logger.getLogger("HubPlugin").removeHandler(this);
	}

	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void lightningStrikesTheBlockThePlayerLooksAt() {
		assertTrue(run("ann /l").startsWith("Lightning struck world at 0.0, 64.0, 0.0\n"));
	}

	@Test
	public void hubInfoSendsTheInfoMessage() {
		assertEquals("[ann] §e[HubPlugin]§a§lHubPlugin! do /Hub to see all commands\n[ann] /HubInfo\n", run("ann /HubInfo"));
	}

	@Test
	public void hubReloadDisablesAndEnablesThePlugin() {
		assertTrue(run("ann /hubreload reload").startsWith("[ann] §e[HubPlugin]§a§lPlugin Reloaded!"));
		assertEquals(List.of("Plugin Disabled", "Plugin Enabled"), log);
		assertTrue(run("ann /hubinfo").contains("HubPlugin! do /Hub"));
	}

	@Test
	public void nonOpIsRefusedAndNothingHappens() {
		assertEquals("[bob] §cYou don't have permission.\n[bob] /l\n", run("bob /l"));
		assertEquals("[bob] §cYou don't have permission.\n[bob] /hubinfo\n", run("bob /hubinfo"));
		assertEquals("[bob] §cYou don't have permission.\n[bob] /hubreload reload\n", run("bob /hubreload reload"));
		assertTrue(log.isEmpty());
	}
}
