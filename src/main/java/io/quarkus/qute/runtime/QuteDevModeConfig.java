package io.quarkus.qute.runtime;

/**
 * Template settings for dev mode, group quarkus.qute.dev-mode. Mapped configuration group with no properties of its own yet.
 */
public interface QuteDevModeConfig {
}
