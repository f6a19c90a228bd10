/*
 * Runs aapt to regenerate R.java under target, then checks that each compiled R constant appears
 * there with the same name and hex value.
 */
package com.telmelor.spongebobgameburger;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsResource() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "package", "-m", "-J", "target", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res").inheritIO().start();
		// Exit code zero means aapt succeeded, so the file read next is fresh.
		assertEquals(0, aapt.waitFor());
		String made = Files.readString(Path.of("target/com/telmelor/spongebobgameburger/R.java"));
		for (Class<?> type : R.class.getDeclaredClasses()) {
			// Styleable holds int array fields, which getInt cannot read.
			if (type == R.styleable.class) continue;
			for (Field id : type.getFields()) {
				String line = "int " + id.getName() + "=0x" + Integer.toHexString(id.getInt(null)) + ";";
				assertTrue(line, made.contains(line));
			}
		}
	}
}
