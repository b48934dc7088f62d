/*
 * Tests drive the plug-in through Server.line with console lines such as "join Steve" or "Steve
 * /sa". They check what those lines print and the YAML the plug-in writes under
 * plugins/Slighty_Achievements. Each test starts from an empty plugins folder and a freshly loaded
 * Server, so nothing carries over, and most thresholds come from the written config.yml.
 */
package me.sa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MTest {

	Server server;
	YamlConfiguration cfg;

	@BeforeEach
	void start() throws Exception {
		Path dir = Paths.get("plugins");
		if (Files.exists(dir))
			Files.walk(dir).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		server = new Server();
		server.load(new File("classes"));
		cfg = yml("config.yml");
	}

	/**
	 * Returns all that the lines print; the finally block restores stdout even if a line throws.
	 */
	String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true, "UTF-8"));
		try {
			for (String l : lines)
				server.line(l);
		} finally {
			System.setOut(out);
		}
		return b.toString("UTF-8");
	}

	String repeat(int n, String... lines) throws Exception {
		String out = "";
		for (int i = 0; i < n; i++)
			out += run(lines);
		return out;
	}

	YamlConfiguration yml(String file) {
		return YamlConfiguration.loadConfiguration(new File("plugins/Slighty_Achievements", file));
	}

	/**
	 * Gives "L T C" for one achievement, with absent keys read as 0; right after a join, Shift
	 * with Need 5 gives "0 0 5".
	 */
	String state(String a) {
		YamlConfiguration pd = yml("playerdata/steve.yml");
		return pd.getInt(a + ".L") + " " + pd.getInt(a + ".T") + " " + pd.getInt(a + ".C");
	}

	@Test
	void enable() throws Exception {
		assertTrue(new File("plugins/Slighty_Achievements/config.yml").exists());
		assertTrue(new File("plugins/Slighty_Achievements/stats.yml").exists());
		String no = "[console] §4[ERROR]: §cYou cannot use this command from the console.\n";
		assertEquals(no + no, run("/sa", "/asa"));
	}

	@Test
	void join() throws Exception {
		run("join Steve");
		for (String a : new String[] {"Shift", "Jump"}) {
			assertEquals("0 0 " + cfg.getInt(a + ".Need"), state(a));
			assertEquals("0", yml("stats.yml").getString(a + ".steve"));
		}
		// A second join keeps the progress already made.
		run("sneak Steve", "join Steve");
		assertEquals(1, yml("playerdata/steve.yml").getInt("Shift.T"));
	}

	@Test
	void sneak() throws Exception {
		int need = cfg.getInt("Shift.Need");
		run("join Steve");
		// With Need 5, six sneaks leave "0 6 5" with no level-up; the seventh pays the diamond,
		// resets T and doubles C to 10.
		assertFalse(repeat(need + 1, "sneak Steve").contains("Next Level"));
		assertEquals("0 " + (need + 1) + " " + need, state("Shift"));
		assertEquals(need + 1, yml("stats.yml").getInt("Shift.steve"));
		assertEquals("[Steve] sound ENTITY_PLAYER_LEVELUP\n[Steve] §aNext Level!!! Shift: 1\n[console] give Steve diamond 1\n", run("sneak Steve"));
		assertEquals("1 0 " + 2 * need, state("Shift"));
	}

	@Test
	void jump() throws Exception {
		int need = cfg.getInt("Jump.Need");
		// Ticks advance only on wait lines, so the last two jumps come within 9 ticks of the first
		// and only one counts.
		run("join Steve", "jump Steve", "jump Steve", "wait 9", "jump Steve");
		assertEquals("0 1 " + need, state("Jump"));
		// Ten ticks after the first jump, the jump and walk lines together add exactly one.
		run("wait 1", "jump Steve", "wait 10", "walk Steve");
		assertEquals("0 2 " + need, state("Jump"));
		assertEquals(2, yml("stats.yml").getInt("Jump.steve"));
		// Four more jumps, 10 ticks apart, reach T 6 against C 5 without a level-up; the next one
		// levels up.
		assertFalse(repeat(need - 1, "wait 10", "jump Steve").contains("Next Level"));
		assertEquals("[Steve] sound ENTITY_PLAYER_LEVELUP\n[Steve] §aNext Level!!! Jump: 1\n[console] give Steve emerald 1\n", run("wait 10", "jump Steve"));
		assertEquals("1 0 " + 2 * need, state("Jump"));
	}

	@Test
	void menu() throws Exception {
		run("join Steve", "sneak Steve", "sneak Steve", "jump Steve");
		assertEquals("[Steve] menu §bSlighty Achievements\n"
				+ "[Steve]   0 BOOK §bSneaks [§7Level: §e0, §7Progress: §e2§7/§e5]\n"
				+ "[Steve]   1 BOOK §aJumps [§7Level: §e0, §7Progress: §e1§7/§e5]\n", run("Steve /sa"));
	}

	@Test
	void top() throws Exception {
		// Joins keep counts, so Pi ends with i sneaks.
		for (int i = 1; i <= 6; i++)
			repeat(i, "join P" + i, "sneak P" + i);
		run("jump P2");
		// Only the top five show, highest first, under lower-case names; empty Jumps places show a
		// blank name and 0.
		assertEquals("[P1] menu §aSlighty Achievements §c- §bTop\n"
				+ "[P1]   0 BOOK §bSneaks [§c     Top, §a1 # p6 : 6, §a2 # p5 : 5, §a3 # p4 : 4, §a4 # p3 : 3, §a5 # p2 : 2]\n"
				+ "[P1]   1 BOOK §aJumps [§c     Top, §a1 # p2 : 1, §a2 #  : 0, §a3 #  : 0, §a4 #  : 0, §a5 #  : 0]\n", run("P1 /sa top"));
	}

	@Test
	void click() throws Exception {
		assertEquals("[Steve] click 0 in Inventory: not cancelled\n", run("join Steve", "click Steve 0"));
		// Clicks in either menu opened by /sa are cancelled, unlike clicks in the player's own
		// inventory.
		assertTrue(run("Steve /sa", "click Steve 0").endsWith(": cancelled\n"));
		assertTrue(run("Steve /sa top", "click Steve 0").endsWith(": cancelled\n"));
	}

	@Test
	void admin() throws Exception {
		int need = cfg.getInt("Shift.Need");
		assertTrue(run("join Admin op", "join Steve", "Admin /asa").contains("[Admin] §7/asa reset <PLAYER>"));
		assertEquals("[Admin] §7Use: /asa reset <PLAYER>\n", run("Admin /asa reset"));
		assertEquals("[Admin] §cThe user has to be connected.\n", run("Admin /asa reset Bob"));
		repeat(need + 2, "sneak Steve", "jump Steve", "wait 10");
		// The name matches in any case.
		assertEquals("[Admin] §aYou have successfully reset this player.\n", run("Admin /asa reset steve"));
		// Reset restores the first-join values and drops the stats.yml entries, so the diamond
		// again needs seven sneaks.
		assertEquals("0 0 " + need, state("Shift"));
		assertEquals("0 0 " + cfg.getInt("Jump.Need"), state("Jump"));
		assertNull(yml("stats.yml").getString("Shift.steve"));
		assertNull(yml("stats.yml").getString("Jump.steve"));
		assertFalse(repeat(need + 1, "sneak Steve").contains("give"));
		assertTrue(run("sneak Steve").contains("[console] give Steve diamond 1"));
	}

	@Test
	void debug() throws Exception {
		assertEquals("[Admin] §aHas entrado a la db.\n[Admin] §aFunciona Shift: 1.\n[Admin] §aFunciona Jump: 1.\n",
				run("join Admin op", "Admin /asa db", "sneak Admin", "jump Admin"));
		// The second /asa db ends the mode in which each counted action is echoed.
		assertEquals("[Admin] §aHas salido de la db.\n", run("Admin /asa db", "sneak Admin", "wait 10", "jump Admin"));
	}

	@Test
	void refusals() throws Exception {
		String no = "[Alex] §4You do not have permissions to use this command.\n";
		assertEquals(no, run("join Alex", "Alex /asa"));
		// With slightyachievements.use out of the default set, /sa is refused too, as /asa already
		// was for a non-op.
		server.permissions.remove("slightyachievements.use");
		assertEquals(no, run("Alex /sa"));
	}

}
