package io.quarkus.runtime;

import java.util.Locale;
import java.util.Set;

/**
 * Supported locales, bound at the root prefix quarkus.
 */
public interface LocalesBuildTimeConfig {
    /**
     * The static-init build gives one locale, built from the JVM's user.language and user.country.
     */
    Set<Locale> locales();
}
