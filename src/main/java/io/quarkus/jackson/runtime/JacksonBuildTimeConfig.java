/*
 * Read-only mapping of Jackson build-time settings; the static-init test expects timezone to
 * resolve to UTC.
 */
package io.quarkus.jackson.runtime;

import java.time.ZoneId;

/**
 * JSON serialisation, bound at quarkus.jackson.
 */
public interface JacksonBuildTimeConfig {
    boolean acceptCaseInsensitiveEnums();

    boolean failOnEmptyBeans();

    boolean failOnUnknownProperties();

    boolean writeDatesAsTimestamps();

    boolean writeDurationsAsTimestamps();

    ZoneId timezone();
}
