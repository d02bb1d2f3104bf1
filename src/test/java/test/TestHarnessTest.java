/*
 * Runs TestHarness.main with System.out redirected to a buffer, then checks the printed lines and
 * the root logger level; the finally block restores System.out even if main throws.
 */
package test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class TestHarnessTest {

	@Test
	void mainReadsTasksByInterestAndConfiguresLogging() {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			TestHarness.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		String s = out.toString();
		// Newlines around each entry stop partial matches; a missing entry gives -1, which fails
		// the ordering checks, so foo 300, 200 and 100 must all appear, in that order, after the
		// first line.
		int a = s.indexOf("\nfoo 300\n"), b = s.indexOf("\nfoo 200\n"), c = s.indexOf("\nfoo 100\n");
		assertTrue(s.startsWith("Starting") && a > 0 && a < b && b < c && s.trim().endsWith("Did"), s);
		assertEquals(Level.WARNING, Logger.getLogger("").getLevel());
	}
}
