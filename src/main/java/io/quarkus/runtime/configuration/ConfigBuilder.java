package io.quarkus.runtime.configuration;

import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * Adds configuration to a builder and returns the builder for chaining.
 */
public interface ConfigBuilder {
    /**
     * Main hands the result straight to build(), so it must return a usable builder.
     */
    SmallRyeConfigBuilder configBuilder(SmallRyeConfigBuilder builder);
}
