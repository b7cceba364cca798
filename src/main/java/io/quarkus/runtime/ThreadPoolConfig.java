package io.quarkus.runtime;

/**
 * Thread pool configuration, bound at quarkus.thread-pool. Mapped configuration group with no properties of its own yet.
 */
public interface ThreadPoolConfig {
}
