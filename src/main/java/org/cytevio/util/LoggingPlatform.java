package org.cytevio.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.LogManager;

/**
 * <p>Title: LoggingPlatform</p>
 * <p>Description: Singleton that configures java.util.logging once, from a properties
 * file on the classpath.</p>
 */

public class LoggingPlatform {
	private static LoggingPlatform instance = null;

	private LoggingPlatform() {
	}

	/**
	 * The first call reads <code>propertiesName</code> from the classpath into the
	 * <code>LogManager</code>; later calls return the same instance.
	 * @param propertiesName
	 * @return
	 */
	public static synchronized LoggingPlatform getInstance(String propertiesName) {
		if (instance == null) {
			try (InputStream in = LoggingPlatform.class.getClassLoader().getResourceAsStream(propertiesName)) {
				LogManager.getLogManager().readConfiguration(in);
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read " + propertiesName, e);
			}
			instance = new LoggingPlatform();
		}
		return instance;
	}
}
