/*
 * Immutable holder of a byte count, as built by MemorySizeConverter; no range checks apply.
 */
package io.quarkus.runtime.configuration;

/**
 * A memory size in bytes.
 */
public final class MemorySize {
    private final long bytes;

    public MemorySize(final long bytes) {
        this.bytes = bytes;
    }

    public long asLongValue() {
        return bytes;
    }
}
