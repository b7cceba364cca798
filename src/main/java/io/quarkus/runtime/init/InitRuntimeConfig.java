package io.quarkus.runtime.init;

/**
 * Start-up configuration, bound at the root prefix quarkus. Mapped configuration group with no properties of its own yet.
 */
public interface InitRuntimeConfig {
}
