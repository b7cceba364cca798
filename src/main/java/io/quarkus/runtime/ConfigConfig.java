package io.quarkus.runtime;

/**
 * Configuration profile, bound at the root prefix quarkus.
 */
public interface ConfigConfig {
    /**
     * Reads prod when the runtime properties file sets no profile.
     */
    String profile();
}
