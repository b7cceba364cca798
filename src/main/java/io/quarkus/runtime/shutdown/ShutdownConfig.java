package io.quarkus.runtime.shutdown;

/**
 * Shutdown configuration, bound at quarkus.shutdown. Mapped configuration group with no properties of its own yet.
 */
public interface ShutdownConfig {
}
