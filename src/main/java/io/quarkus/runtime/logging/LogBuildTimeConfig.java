package io.quarkus.runtime.logging;

import io.smallrye.config.WithName;

import java.util.logging.Level;

/**
 * Logging fixed at build time, bound at quarkus.log.
 */
public interface LogBuildTimeConfig {
    boolean decorateStacktraces();

    /**
     * The key is quarkus.log.metrics.enabled, not the name derived from the method.
     */
    @WithName("metrics.enabled")
    boolean metricsEnabled();

    Level minLevel();

    interface CategoryBuildTimeConfig {
    }
}
