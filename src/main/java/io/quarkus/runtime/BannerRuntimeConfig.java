package io.quarkus.runtime;

/**
 * Start-up banner, bound at quarkus.banner.
 */
public interface BannerRuntimeConfig {
    /**
     * False with an empty runtime properties file; quarkus.banner.enabled=true there turns it on.
     */
    boolean enabled();
}
