package io.quarkus.picocli.runtime;

/**
 * Command-line configuration, bound at quarkus.picocli. Mapped configuration group with no properties of its own yet.
 */
public interface PicocliConfiguration {
}
