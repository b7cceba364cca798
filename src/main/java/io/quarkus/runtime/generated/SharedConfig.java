/*
 * Holds the converter instances and config-mapping descriptors that both generated customizers
 * register, so each is created once per class load and then shared. On first access to any field,
 * the JVM runs the static field initializers and static blocks in textual order. The eleven
 * converters come first. Each of the sixteen mapping descriptors follows, and each is followed by
 * a block that passes its class name to ensureLoaded, together with some related or nested class
 * names. The fields are package-private and non-final, and the customizers in the same package
 * read them directly.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.smallrye.config.ConfigMappings;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Shared among different configuration builder customizers
 */
public final class SharedConfig extends AbstractConfigBuilder {

    /**
     * Declared with the raw Converter type, so every instance fits the same withConverter
     * parameter whatever it converts. The target type is named only by the string passed next to
     * it in the customizers.
     */
    static Converter cidrAddressConverter = new CidrAddressConverter();

    static Converter memorySizeConverter = new MemorySizeConverter();

    static Converter localeConverter = new LocaleConverter();

    static Converter levelConverter = new LevelConverter();

    static Converter inetSocketAddressConverter = new InetSocketAddressConverter();

    static Converter charsetConverter = new CharsetConverter();

    static Converter inetAddressConverter = new InetAddressConverter();

    static Converter regexConverter = new RegexConverter();

    static Converter zoneIdConverter = new ZoneIdConverter();

    static Converter durationConverter = new DurationConverter();

    static Converter pathConverter = new PathConverter();

    /**
     * configClass pairs a mapping class name with its property prefix. Here the prefix is
     * quarkus.qute, the same prefix used by quteConfigMapping below; the runtime customizer
     * registers both.
     */
    static ConfigMappings.ConfigClass quteRuntimeConfigMapping = configClass("io.quarkus.qute.runtime.QuteRuntimeConfig", "quarkus.qute");

    static {
        // Every ensureLoaded block sits directly after its field, so each runs right after that
        // descriptor is built, in the same order as the fields.
        ensureLoaded("io.quarkus.qute.runtime.QuteRuntimeConfig");
    }

    static ConfigMappings.ConfigClass quteConfigMapping = configClass("io.quarkus.qute.runtime.QuteConfig", "quarkus.qute");

    static {
        ensureLoaded("io.quarkus.qute.runtime.QuteConfig");
        // Besides QuteConfig itself, this block passes two more class names, so three names are
        // handled for this one mapping.
        ensureLoaded("io.quarkus.qute.runtime.QuteTestModeConfig");
        ensureLoaded("io.quarkus.qute.runtime.QuteDevModeConfig");
    }

    static ConfigMappings.ConfigClass bannerRuntimeConfigMapping = configClass("io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");

    static {
        ensureLoaded("io.quarkus.runtime.BannerRuntimeConfig");
    }

    /**
     * Three mappings share the bare quarkus prefix: InitRuntimeConfig, ConfigConfig and
     * LocalesBuildTimeConfig.
     */
    static ConfigMappings.ConfigClass initRuntimeConfigMapping = configClass("io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");

    static {
        ensureLoaded("io.quarkus.runtime.init.InitRuntimeConfig");
    }

    static ConfigMappings.ConfigClass picocliConfigurationMapping = configClass("io.quarkus.picocli.runtime.PicocliConfiguration", "quarkus.picocli");

    static {
        ensureLoaded("io.quarkus.picocli.runtime.PicocliConfiguration");
    }

    static ConfigMappings.ConfigClass configConfigMapping = configClass("io.quarkus.runtime.ConfigConfig", "quarkus");

    static {
        ensureLoaded("io.quarkus.runtime.ConfigConfig");
    }

    static ConfigMappings.ConfigClass shutdownConfigMapping = configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");

    static {
        ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");
    }

    static ConfigMappings.ConfigClass localesBuildTimeConfigMapping = configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");

    static {
        ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass launchConfigMapping = configClass("io.quarkus.runtime.LaunchConfig", "quarkus.launch");

    static {
        ensureLoaded("io.quarkus.runtime.LaunchConfig");
    }

    static ConfigMappings.ConfigClass threadPoolConfigMapping = configClass("io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");

    static {
        ensureLoaded("io.quarkus.runtime.ThreadPoolConfig");
    }

    /**
     * The log build-time and runtime mappings both use quarkus.log. The build-time one is
     * registered by both customizers; the runtime one is registered only by
     * RunTimeConfigCustomizer.
     */
    static ConfigMappings.ConfigClass logBuildTimeConfigMapping = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");

    static {
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass logRuntimeConfigMapping = configClass("io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");

    static {
        // Nested member classes are named in the JVM binary form Outer$Inner, so
        // FileConfig$RotationConfig sits two levels deep. Eight such names follow the outer class
        // here.
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig");
    }

    static ConfigMappings.ConfigClass jacksonBuildTimeConfigMapping = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");

    static {
        ensureLoaded("io.quarkus.jackson.runtime.JacksonBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass liveReloadConfigMapping = configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");

    static {
        ensureLoaded("io.quarkus.runtime.LiveReloadConfig");
    }

    static ConfigMappings.ConfigClass consoleRuntimeConfigMapping = configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");

    static {
        ensureLoaded("io.quarkus.runtime.console.ConsoleRuntimeConfig");
    }

    /**
     * Declared last, so it is built after every other descriptor; both customizers register it.
     */
    static ConfigMappings.ConfigClass applicationConfigMapping = configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");

    static {
        ensureLoaded("io.quarkus.runtime.ApplicationConfig");
    }

}
