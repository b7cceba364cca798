package io.quarkus.qute.runtime;

/**
 * Template settings for test mode, group quarkus.qute.test-mode.
 */
public interface QuteTestModeConfig {
    /**
     * True in the static-init build, as the configuration test asserts.
     */
    boolean recordRenderedResults();
}
