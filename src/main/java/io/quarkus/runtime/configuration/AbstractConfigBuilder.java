package io.quarkus.runtime.configuration;

import io.smallrye.config.ConfigMappings;
import io.smallrye.config.ConfigSourceFactory;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.Converter;

/**
 * Helpers with which the generated customizers register defaults, converters, sources and
 * mappings; types and mapping interfaces are given by name and loaded here.
 */
public abstract class AbstractConfigBuilder {

    protected static void withDefaultValues(final SmallRyeConfigBuilder builder, final Map<String, String> values) {
        builder.withDefaultValues(values);
    }

    /**
     * The raw cast is needed because the type comes in as a name, so its generic type is unknown
     * at compile time. A name that cannot be loaded throws IllegalStateException from load().
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    protected static void withConverter(final SmallRyeConfigBuilder builder, final String type, final int priority,
            final Converter converter) {
        builder.withConverter((Class) load(type), priority, converter);
    }

    protected static void withSource(final SmallRyeConfigBuilder builder, final ConfigSourceFactory factory) {
        builder.withSources(factory);
    }

    protected static void withMapping(final SmallRyeConfigBuilder builder, final ConfigMappings.ConfigClass configClass) {
        builder.withMapping(configClass);
    }

    /**
     * Serves the instance that the current configuration, the one registered at static init,
     * already mapped for the same type and prefix, instead of mapping it again.
     */
    protected static void withMappingInstance(final SmallRyeConfigBuilder builder,
            final ConfigMappings.ConfigClass configClass) {
        // The static-init configuration must already be registered as the current one for this
        // class loader, or the lookup reaches some other configuration. The runtime test checks
        // that the served instances are the very same objects.
        SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
        builder.getMappingsBuilder().mappingInstance(configClass,
                config.getConfigMapping(configClass.getType(), configClass.getPrefix()));
    }

    protected static ConfigMappings.ConfigClass configClass(final String interfaceName, final String prefix) {
        return ConfigMappings.ConfigClass.configClass(load(interfaceName), prefix);
    }

    /**
     * Loads and initialises the class only for the side effects of doing so; the Class object is
     * dropped.
     */
    protected static void ensureLoaded(final String className) {
        load(className);
    }

    private static Class<?> load(final String className) {
        try {
            // Passing true initialises the class, so its static initialisers run here. The loader
            // used is this class's loader, not the thread context loader.
            return Class.forName(className, true, AbstractConfigBuilder.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Unable to load " + className, e);
        }
    }
}
