/*
 * Entry point that sets up LoggingPlatform from a properties file, then runs the FirstTest
 * scenario from its constructor.
 */
package test;

import org.cytevio.util.LoggingPlatform;

public class TestHarness {

	public TestHarness() {
	}

	public static void main(String[] args) {
		LoggingPlatform.getInstance("logger.properties");
		System.out.println("Starting");
		new FirstTest();
		System.out.println("Did");
	}

}
