/*
 * Runs the stub server end to end: each test pipes scripted console lines into stdin, captures
 * stdout and checks that given fragments of that transcript appear. The config file under
 * plugins/FrameGiver stays on disk between tests, so deleting or writing it first decides which
 * options the plugin loads at start.
 */
package me.J2D.FrameGiver;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	static final File CONFIG = new File("plugins/FrameGiver/config.yml");

	// What the server prints for the lines, less the prefix, holds each part.
	static void play(String lines, String... parts) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Server.main reads its script through a Scanner on System.in, so both streams are swapped
		// before it starts.
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(null);
		// The dots are regex wildcards, so one character on each side of the plugin name is
		// dropped with it.
		String text = out.toString().replaceAll(". FrameGiver . ", "");
		for (String part : parts) assertTrue(text, text.contains(part));
	}

	@Test
	public void enableCommandAndDisable() throws Exception {
		// With no file on disk the bundled config is loaded, and the check after play shows it was
		// written out.
		CONFIG.delete();
		play("/FrameGiver\njoin A w\nA /FrameGiver\nA /FrameGiver a b\nA /FrameGiver list\nA /FrameGiver remove\n", "Enabled v1.2", "Only players",
				"remove\nA: FrameGiver2", "remove\nA: Usage: /FrameGiver\n", "Remove ) \nA hears LEVEL_UP", "Disabled v1.2");
		assertTrue(CONFIG.exists());
	}

	@Test
	public void frames() throws Exception {
		play("join A w\njoin B w FrameGiver.Place FrameGiver.putItem FrameGiver.Remove\nA place F\nB place F\nA hold STONE\nA click F\nB hold ENDER_PEARL\nB click F\n"
				+ "A click F\nA break F\nB hold DIAMOND_SWORD\nB place G\nB click G\nA click G\nB /FrameGiver remove\nB click G\nB click F\n",
				"Place ) \nframe F is not", "placed an ItemFrame.\nframe F holds AIR", "putItem ) \nframe F holds AIR\nB hears NOTE_STICKS",
				"A gets 16 ENDER_PEARL\nframe F holds ENDER_PEARL\nframe F holds", "holds DIAMOND_SWORD\nframe G holds DIAMOND_SWORD\nB: Click", "removed.\nframe G is not hanging\nB hears");
	}

	@Test
	public void disabledWorld() throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.write(CONFIG.toPath(), "Options: {disabled-worlds: [lobby]}".getBytes());
		play("join A lobby\nA /FrameGiver remove\nA place F\nA hold STONE\nA click F\nA click F\nA break F\n",
				"world.\nframe F holds AIR\nframe F holds STONE\nframe F holds STONE\nframe F is not");
	}
}
