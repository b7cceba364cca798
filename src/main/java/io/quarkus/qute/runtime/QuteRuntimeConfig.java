package io.quarkus.qute.runtime;

/**
 * Runtime configuration of the templates, bound at quarkus.qute. Mapped configuration group with no properties of its own yet.
 */
public interface QuteRuntimeConfig {
}
