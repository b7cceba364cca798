package io.quarkus.runtime;

/**
 * Launch configuration, bound at quarkus.launch. Mapped configuration group with no properties of its own yet.
 */
public interface LaunchConfig {
}
