/*
 * Drives the plugin end to end: each test feeds text lines to Bukkit.play and checks what they
 * print. start deletes the config, sends standard output into a buffer and enables the plugin once
 * for all tests, so the plugin, joined players and the config file are shared between tests. type
 * plays lines and returns and clears what they printed, and click joins a player and builds a
 * click on the menu slot holding a given item.
 */
package w.captcha;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class ServerTest {

	private static final Path config = Paths.get("plugins/wCaptcha/config.yml");
	private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private static String banner;

	@BeforeClass
	public static void start() throws Exception {
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Bukkit.enable();
		banner = type();
	}

	private static String type(String... lines) {
		for (String line : lines) {
			Bukkit.play(line);
		}
		String text = new String(printed.toByteArray(), StandardCharsets.UTF_8);
		printed.reset();
		return text;
	}

	private static String click(String name, String item) {
		// The greedy leading pattern keeps the digit before the last =item, so a menu printed as
		// {0=REDSTONE_BLOCK, 3=EMERALD_BLOCK, ...} gives "click Amy 3"; item is a prefix, as
		// EMERALD is of EMERALD_BLOCK.
		return "click " + name + " " + type("join " + name).replaceAll("(?s).*[{ ](\\d)=" + item + ".*", "$1");
	}

	@Test
	public void startWritesTheConfigAndPrintsTheBanner() {
		assertTrue(banner.contains("\n[CONSOLE] §a§lSimple Captcha §7(1.0)\n"));
		assertTrue(Files.exists(config));
	}

	@Test
	public void joinOpensAMenuThatReopensAndBlocksDrops() {
		// The lookahead requires a slot 8, and the rest allows exactly one EMERALD_BLOCK among
		// REDSTONE_BLOCKs.
		assertTrue(type("join Ann").matches("Ann sees the menu \"§8Click the EMERALD_BLOCK\": \\{(?=.*8=)(\\d=REDSTONE_BLOCK, )*\\d=EMERALD_BLOCK(, \\d=REDSTONE_BLOCK)*}\n"));
		assertEquals("Ann's drop is cancelled\n", type("drop Ann"));
		assertTrue(type("close Ann").startsWith("Ann closes the menu\nAnn sees the menu"));
	}

	@Test
	public void passingBySuccessItemOrBypassAllowsDrops() {
		assertEquals("Amy hears CAT_MEOW\nAmy closes the menu\nAmy's drop is allowed\n", type(click("Amy", "EMERALD"), "drop Amy"));
		assertEquals("Carol's drop is allowed\n", type("join Carol captcha.bypass", "drop Carol"));
	}

	@Test
	public void otherSlotKicksWithTheMessageThatCaptchaReloadReads() throws IOException {
		assertEquals("Bob hears BLAZE_HIT\nBob is kicked: §cYou failed the captcha.\nBob closes the menu\n", type(click("Bob", "REDSTONE")));
		assertTrue(type("captcha").endsWith("\n[CONSOLE] §e/captcha reload §7- Reload all files.\n"));
		assertTrue(type("captcha nothing").startsWith("[CONSOLE] §c"));
		type("join Dan");
		// Dan joined with no permissions, so reload is left out of his listing and refused when he
		// types it.
		assertFalse(type("cmd Dan captcha").contains("reload"));
		assertTrue(type("cmd Dan captcha reload").startsWith("[Dan] §c"));
		Files.write(config, new String(Files.readAllBytes(config)).replace("You failed", "Retry").getBytes());
		assertTrue(type("captcha reload", "join Eve", "click Eve -999").contains("§cRetry the captcha.\n"));
	}
}
