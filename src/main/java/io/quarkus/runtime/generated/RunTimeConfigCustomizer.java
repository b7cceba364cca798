/*
 * Registers the runtime configuration on a SmallRye builder: eleven default values, eleven type
 * converters, one properties-location source factory and sixteen config mappings. The defaults map
 * is filled once at class initialization and then reused. Converters and mapping descriptors come
 * from SharedConfig, so this class and StaticInitConfigCustomizer pass the same instances. The six
 * build-time mappings, which StaticInitConfigCustomizer also registers, are added here with
 * withMappingInstance; the ten runtime-only mappings are added with withMapping.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a generated class that registers the default values, converters, sources
 * and mappings of the runtime configuration.
 */
public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Package-private and not final; it is filled only by the static block below and handed whole
     * to withDefaultValues on every configBuilder call.
     */
    static Map<String, String> defaults;
    static {
        {
            // Sized at 15 for the 11 entries below; the table rounds up to 16 buckets and the
            // default load factor of 0.75 gives a threshold of 12, so the map does not resize.
            defaults = new HashMap<String, String>(15);
            // Filter entries come in pairs per quoted logger name, a target-level and an
            // if-starts-with. For example, PlatformDependent0 gets TRACE with three
            // comma-separated prefixes. The double quotes keep each dotted logger name as a single
            // key segment.
            defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
            defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
            defaults.put("quarkus.log.category.\"io.quarkus.config\".level", "ERROR");
            defaults.put("quarkus.log.level", "WARN");
            defaults.put("quarkus.log.console.darken", "0");
            defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with",
                    "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
            defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with",
                    "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
            defaults.put("quarkus.banner.enabled", "false");
            defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
            defaults.put("platform.quarkus.native.builder-image", "mandrel");
            defaults.put("quarkus.profile", "prod");
        }
    }

    /**
     * Steps run in this order: defaults, then converters, then the source factory, then mappings.
     * Every converter is registered at priority 200, above the MicroProfile Config default of 100,
     * so it wins over a converter for the same type that sets no priority. The type is given as a
     * class-name string next to the shared raw converter.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        withDefaultValues(builder, defaults);
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.cidrAddressConverter);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.memorySizeConverter);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.localeConverter);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.levelConverter);
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.inetSocketAddressConverter);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.charsetConverter);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.inetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.regexConverter);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.zoneIdConverter);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.durationConverter);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.pathConverter);
        // A new factory instance is created on each call, unlike the converters, which are shared
        // static instances.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // These six build-time mappings go through withMappingInstance, while
        // StaticInitConfigCustomizer registers the same six descriptors with withMapping.
        withMappingInstance(builder, SharedConfig.logBuildTimeConfigMapping);
        withMappingInstance(builder, SharedConfig.jacksonBuildTimeConfigMapping);
        withMappingInstance(builder, SharedConfig.quteConfigMapping);
        withMappingInstance(builder, SharedConfig.liveReloadConfigMapping);
        withMappingInstance(builder, SharedConfig.localesBuildTimeConfigMapping);
        withMappingInstance(builder, SharedConfig.applicationConfigMapping);
        // The remaining ten runtime mappings are registered only here and not by
        // StaticInitConfigCustomizer; together with the six above they cover all sixteen
        // descriptors in SharedConfig.
        withMapping(builder, SharedConfig.quteRuntimeConfigMapping);
        withMapping(builder, SharedConfig.bannerRuntimeConfigMapping);
        withMapping(builder, SharedConfig.initRuntimeConfigMapping);
        withMapping(builder, SharedConfig.picocliConfigurationMapping);
        withMapping(builder, SharedConfig.configConfigMapping);
        withMapping(builder, SharedConfig.shutdownConfigMapping);
        withMapping(builder, SharedConfig.launchConfigMapping);
        withMapping(builder, SharedConfig.threadPoolConfigMapping);
        withMapping(builder, SharedConfig.logRuntimeConfigMapping);
        withMapping(builder, SharedConfig.consoleRuntimeConfigMapping);
    }
}
