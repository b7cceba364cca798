package io.quarkus.runtime.configuration;

import java.time.ZoneId;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts a time zone id such as UTC or Europe/Paris.
 */
public class ZoneIdConverter implements Converter<ZoneId> {
    @Override
    public ZoneId convert(final String value) {
        // Bad ids throw DateTimeException, which is not an IllegalArgumentException.
        return ZoneId.of(value);
    }
}
