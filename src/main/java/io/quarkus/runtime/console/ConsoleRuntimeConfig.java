package io.quarkus.runtime.console;

/**
 * Console configuration, bound at quarkus.console. Mapped configuration group with no properties of its own yet.
 */
public interface ConsoleRuntimeConfig {
}
