package io.quarkus.runtime;

/**
 * Application identity, bound at quarkus.application.
 */
public interface ApplicationConfig {
    /**
     * Served by the fixed source, which beats a system property until that source is disabled.
     */
    String name();

    String version();

    String uiHeader();
}
