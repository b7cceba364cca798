package io.quarkus.runtime.configuration;

import java.util.Collections;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * Serves the names, values, name and ordinal of the source it wraps until {@link #disable()}
 * switches it off as a whole; from then on it has no names and no values.
 */
public class DisableableConfigSource implements ConfigSource {
    private final ConfigSource source;
    /**
     * Volatile, so a disable() on one thread is seen by readers on other threads. Nothing sets it
     * back to false.
     */
    private volatile boolean disabled;

    public DisableableConfigSource(final ConfigSource source) {
        this.source = source;
    }

    public void disable() {
        disabled = true;
    }

    @Override
    public Set<String> getPropertyNames() {
        return disabled ? Collections.emptySet() : source.getPropertyNames();
    }

    @Override
    public String getValue(final String propertyName) {
        return disabled ? null : source.getValue(propertyName);
    }

    /**
     * Name and ordinal stay after disabling, so the source can still be found by name, as the
     * fixed-source test does.
     */
    @Override
    public String getName() {
        return source.getName();
    }

    @Override
    public int getOrdinal() {
        return source.getOrdinal();
    }
}
