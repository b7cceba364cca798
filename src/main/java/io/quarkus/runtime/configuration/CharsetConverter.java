package io.quarkus.runtime.configuration;

import java.nio.charset.Charset;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts a charset name such as UTF-8.
 */
public class CharsetConverter implements Converter<Charset> {
    @Override
    public Charset convert(final String value) {
        // Unknown or malformed names throw subclasses of IllegalArgumentException.
        return Charset.forName(value);
    }
}
