package io.quarkus.runtime.logging;

import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.Converter;
import org.jboss.logmanager.LogContext;

/**
 * Converts a level name, such as TRACE, DEBUG, WARN and ERROR or the JDK's own INFO and FINE.
 */
public class LevelConverter implements Converter<Level> {
    @Override
    public Level convert(final String value) {
        // Unknown names such as LOUD throw IllegalArgumentException, as the converter test
        // expects.
        return LogContext.getLogContext().getLevelForName(value);
    }
}
