/*
 * Live-reload settings; at static init the test expects a 30-second connect timeout and 10 retry
 * attempts.
 */
package io.quarkus.runtime;

import java.time.Duration;

/**
 * Live reload, bound at quarkus.live-reload.
 */
public interface LiveReloadConfig {
    boolean enabled();

    boolean instrumentation();

    Duration connectTimeout();

    Duration retryInterval();

    int retryMaxAttempts();
}
