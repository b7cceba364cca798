/*
 * Holds a fixed set of build-time property values in one config source and adds that source to
 * each SmallRye config builder passed to it. The source is built once, when the class initializes.
 * It is built from a literal map that is wrapped first in a DefaultValuesConfigSource and then in
 * a DisableableConfigSource. Every later call to configBuilder reuses that same instance, so
 * nothing is rebuilt for each builder.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * This is a generated class that contains the configuration values
 * that are fixed at build time, i.e. they can not be configured at runtime.
 */
public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
    /**
     * Assigned exactly once by the static initializer below, and final, so configBuilder never
     * sees it unset after class initialization.
     */
    static final ConfigSource source;
    static {
        HashMap<String, String> defaults = new HashMap<>();
        defaults.put("quarkus.analytics.disabled", "true");
        defaults.put("quarkus.analytics.timeout", "3000");
        defaults.put("quarkus.application.name", "quarkus-cli");
        defaults.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        defaults.put("quarkus.application.version", "999-SNAPSHOT");
        defaults.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        defaults.put("quarkus.jackson.fail-on-empty-beans", "true");
        defaults.put("quarkus.jackson.fail-on-unknown-properties", "false");
        defaults.put("quarkus.jackson.timezone", "UTC");
        defaults.put("quarkus.jackson.write-dates-as-timestamps", "false");
        defaults.put("quarkus.jackson.write-durations-as-timestamps", "true");
        defaults.put("quarkus.live-reload.connect-timeout", "30s");
        defaults.put("quarkus.live-reload.enabled", "true");
        defaults.put("quarkus.live-reload.instrumentation", "false");
        defaults.put("quarkus.live-reload.retry-interval", "2s");
        defaults.put("quarkus.live-reload.retry-max-attempts", "10");
        // Uses config expressions with fallbacks after the colon: with user.language=fr and no
        // user.country set, the value resolves to fr- because the country fallback is empty.
        defaults.put("quarkus.locales", "${user.language:en}-${user.country:}");
        defaults.put("quarkus.log.decorate-stacktraces", "true");
        defaults.put("quarkus.log.metrics.enabled", "false");
        defaults.put("quarkus.log.min-level", "DEBUG");
        defaults.put("quarkus.qute.default-charset", "UTF-8");
        defaults.put("quarkus.qute.duplicit-templates-strategy", "PRIORITIZE");
        defaults.put("quarkus.qute.escape-content-types", "text/html,text/xml,application/xml,application/xhtml+xml");
        defaults.put("quarkus.qute.iteration-metadata-prefix", "<alias_>");
        defaults.put("quarkus.qute.suffixes", "qute.html,qute.txt,html,txt");
        defaults.put("quarkus.qute.template-path-exclude", "^\\..*|.*\\/\\..*$");
        defaults.put("quarkus.qute.test-mode.record-rendered-results", "true");

        // Integer.MAX_VALUE is the highest possible ordinal, and MicroProfile Config lets the
        // higher ordinal win, so these values take precedence over the same keys in any source
        // with a lower ordinal. The middle argument is the name the source reports.
        DefaultValuesConfigSource defaultSource = new DefaultValuesConfigSource(defaults,
                "BuildTime RunTime Fixed", Integer.MAX_VALUE);
        source = new DisableableConfigSource(defaultSource);
    }

    /**
     * Adds the one shared wrapped source and returns whatever withSources returns, so calls can
     * chain; repeated calls add the same instance each time.
     */
    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        return builder.withSources(source);
    }
}
