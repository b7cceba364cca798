/*
 * Registers the static-init configuration on a SmallRye builder. It uses the same eleven default
 * values, the same eleven converters at priority 200 and the same properties-location source
 * factory as RunTimeConfigCustomizer, but only the six build-time mappings. Converters and mapping
 * descriptors come from SharedConfig, so both customizers hand the builder identical instances.
 * Unlike the runtime customizer, this class registers those six mappings with withMapping instead
 * of withMappingInstance and adds none of the runtime mappings.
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
 * and mappings of the static init configuration.
 */
public final class StaticInitConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Filled once by the static block below and reused by every configBuilder call. Its eleven
     * entries match RunTimeConfigCustomizer's defaults key for key and value for value.
     */
    static Map<String, String> defaults;
    static {
        {
            defaults = new HashMap<String, String>(15);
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
     * Order mirrors the runtime customizer: defaults first, then converters, the source factory,
     * and finally mappings. A new PropertiesLocationConfigSourceFactory is created on each call.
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
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Only the six build-time mappings are registered, all through withMapping. The ten
        // runtime mappings in SharedConfig are left to RunTimeConfigCustomizer.
        withMapping(builder, SharedConfig.logBuildTimeConfigMapping);
        withMapping(builder, SharedConfig.jacksonBuildTimeConfigMapping);
        withMapping(builder, SharedConfig.quteConfigMapping);
        withMapping(builder, SharedConfig.liveReloadConfigMapping);
        withMapping(builder, SharedConfig.localesBuildTimeConfigMapping);
        withMapping(builder, SharedConfig.applicationConfigMapping);
    }
}
