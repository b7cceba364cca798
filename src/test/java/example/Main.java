package example;

import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.generated.BuildTimeRunTimeFixedConfigSourceBuilder;
import io.quarkus.runtime.generated.RunTimeConfigCustomizer;
import io.quarkus.runtime.generated.StaticInitConfigCustomizer;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * Does the part of the program that normally calls the generated customizers: builds the
 * static-init configuration, registers it as the current one, then builds the runtime one.
 */
public final class Main {

    public static void main(final String[] args) {
        // Must come before the runtime build, which takes its build-time mappings from the
        // registered configuration.
        registerStaticInitConfig();
        SmallRyeConfig config = build(new RunTimeConfigCustomizer());
        ApplicationConfig application = config.getConfigMapping(ApplicationConfig.class, "quarkus.application");
        System.out.println("application: " + application.name() + " " + application.version());
        System.out.println("quarkus.log.level: " + config.getConfigMapping(LogRuntimeConfig.class, "quarkus.log").level());
        System.out.println("quarkus.banner.enabled: "
                + config.getConfigMapping(BannerRuntimeConfig.class, "quarkus.banner").enabled());
        System.out.println("quarkus.live-reload.connect-timeout: "
                + config.getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload").connectTimeout());
        System.out.println("quarkus.locales: " + config.getConfigMapping(LocalesBuildTimeConfig.class, "quarkus").locales());
    }

    /**
     * Builds the static-init configuration and registers it as the current one, from which the
     * runtime configuration takes the build-time mappings.
     */
    static SmallRyeConfig registerStaticInitConfig() {
        SmallRyeConfig config = build(new StaticInitConfigCustomizer());
        // Registered for the context class loader, which is the loader ConfigProvider.getConfig()
        // looks up by default.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        return config;
    }

    /**
     * Default sources and interceptors, the given customizer and the fixed source; unknown keys
     * are not validated, since mappings bound at the root prefix share it with unmapped keys.
     */
    static SmallRyeConfig build(final SmallRyeConfigBuilderCustomizer customizer) {
        // Unknown-key validation is off, because root-prefix mappings would otherwise reject every
        // unmapped quarkus key.
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder()
                .addDefaultSources()
                .addDefaultInterceptors()
                .withValidateUnknown(false)
                .withCustomizers(customizer);
        // The fixed source goes into every build, static-init and runtime alike. The fixed-source
        // test shows it beating a system property until disabled.
        return new BuildTimeRunTimeFixedConfigSourceBuilder().configBuilder(builder).build();
    }
}
