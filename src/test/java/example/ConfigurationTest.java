/*
 * Exercises configuration in two phases: each test first registers a static-init configuration as
 * the current one, then builds a static-init or runtime configuration through Main.build and
 * checks mapped values and converters. The runtime build also reads a properties file written to a
 * temporary directory and named through the smallrye.config.locations system property. Build-time
 * mappings must come back as the very instances held by the registered static-init configuration,
 * while runtime-only groups are mapped anew. The registered configuration is released after each
 * test so the next one can register its own.
 */
package example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.qute.runtime.QuteConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.ConfigConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.runtime.generated.RunTimeConfigCustomizer;
import io.quarkus.runtime.generated.StaticInitConfigCustomizer;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.smallrye.common.net.CidrAddress;
import io.smallrye.config.SmallRyeConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigurationTest {
    @TempDir
    Path dir;
    /**
     * Set before every test and released after it; runtime builds take their build-time mapping
     * instances from this configuration.
     */
    SmallRyeConfig staticInit;

    @BeforeEach
    void registerStaticInit() {
        staticInit = Main.registerStaticInitConfig();
    }

    @AfterEach
    void release() {
        // Unregisters this test's configuration so that the next test can register a fresh one as
        // current.
        ConfigProviderResolver.instance().releaseConfig(staticInit);
    }

    /** Builds the runtime configuration with a properties file named by smallrye.config.locations. */
    SmallRyeConfig runtimeWith(final String properties) throws IOException {
        // Each call overwrites the same file in the per-test temporary directory.
        Path file = Files.writeString(dir.resolve("app.properties"), properties);
        // The property is read only while the builder runs, so it is cleared in finally even when
        // building fails, keeping it out of later builds.
        System.setProperty("smallrye.config.locations", file.toString());
        try {
            return Main.build(new RunTimeConfigCustomizer());
        } finally {
            System.clearProperty("smallrye.config.locations");
        }
    }

    @Test
    void staticInitMapsTheFixedBuildTimeValuesOnly() {
        // A separate static-init build, not the registered one, checked only for the fixed
        // build-time values.
        SmallRyeConfig config = Main.build(new StaticInitConfigCustomizer());
        assertEquals("999-SNAPSHOT", config.getConfigMapping(ApplicationConfig.class, "quarkus.application").version());
        LiveReloadConfig liveReload = config.getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        assertEquals(Duration.ofSeconds(30), liveReload.connectTimeout());
        assertEquals(10, liveReload.retryMaxAttempts());
        assertEquals(ZoneId.of("UTC"), config.getConfigMapping(JacksonBuildTimeConfig.class, "quarkus.jackson").timezone());
        LogBuildTimeConfig log = config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        assertEquals("DEBUG", log.minLevel().getName());
        assertTrue(log.decorateStacktraces());
        QuteConfig qute = config.getConfigMapping(QuteConfig.class, "quarkus.qute");
        assertEquals(StandardCharsets.UTF_8, qute.defaultCharset());
        assertTrue(qute.testMode().recordRenderedResults());
        // The exclude pattern must match whole paths: a top-level and a nested dot-entry both
        // match, while an ordinary file does not.
        assertTrue(qute.templatePathExclude().matcher(".git").matches());
        assertTrue(qute.templatePathExclude().matcher("a/.hidden").matches());
        assertFalse(qute.templatePathExclude().matcher("a/b.txt").matches());
        // The expected locale is built from the JVM's user.language and user.country, with an
        // empty country when none is set.
        String country = System.getProperty("user.country", "");
        assertEquals(Set.of(new Locale(System.getProperty("user.language"), country)),
                config.getConfigMapping(LocalesBuildTimeConfig.class, "quarkus").locales());
        // Runtime-only groups are not mapped at static init, so asking for one throws.
        assertThrows(NoSuchElementException.class, () -> config.getConfigMapping(LogRuntimeConfig.class, "quarkus.log"));
    }

    @Test
    void runtimeServesTheStaticInitInstancesAndMapsRuntimeGroups() throws IOException {
        // An empty file leaves every runtime value at its default.
        SmallRyeConfig runtime = runtimeWith("");
        // Compares identity, not equality: each build-time mapping must be the exact instance that
        // the registered static-init configuration holds.
        Map.of(LogBuildTimeConfig.class, "quarkus.log", JacksonBuildTimeConfig.class, "quarkus.jackson",
                QuteConfig.class, "quarkus.qute", LiveReloadConfig.class, "quarkus.live-reload",
                LocalesBuildTimeConfig.class, "quarkus", ApplicationConfig.class, "quarkus.application")
                .forEach((type, prefix) -> assertSame(staticInit.getConfigMapping(type, prefix),
                        runtime.getConfigMapping(type, prefix)));
        LogRuntimeConfig log = runtime.getConfigMapping(LogRuntimeConfig.class, "quarkus.log");
        assertEquals("WARN", log.level().getName());
        assertEquals(0, log.console().darken());
        // Filters are keyed by logger name; this entry lists three prefixes and sets its target
        // level to TRACE.
        assertEquals(List.of("direct buffer constructor", "jdk.internal.misc.Unsafe", "sun.misc.Unsafe"),
                log.filter().get("io.netty.util.internal.PlatformDependent0").ifStartsWith());
        assertEquals("TRACE", log.filter().get("io.netty.util.internal.PlatformDependent0").targetLevel().getName());
        // This filter is expected to give DEBUG, which matches the annotated default.
        assertEquals("DEBUG", log.filter().get("org.jboss.threads").targetLevel().getName());
        assertEquals("ERROR", log.category().get("io.quarkus.config").level().getName());
        assertFalse(runtime.getConfigMapping(BannerRuntimeConfig.class, "quarkus.banner").enabled());
        // Expects the prod profile, since no profile is set here.
        assertEquals("prod", runtime.getConfigMapping(ConfigConfig.class, "quarkus").profile());
    }

    @Test
    void runtimeReadsThePropertiesFileNamedByTheLocations() throws IOException {
        // Values from the file override the defaults seen in the previous test: the level goes
        // from WARN to DEBUG and the banner is turned on.
        SmallRyeConfig runtime = runtimeWith("quarkus.log.level=DEBUG\nquarkus.banner.enabled=true\n");
        assertEquals("DEBUG", runtime.getConfigMapping(LogRuntimeConfig.class, "quarkus.log").level().getName());
        assertTrue(runtime.getConfigMapping(BannerRuntimeConfig.class, "quarkus.banner").enabled());
    }

    @Test
    void registeredConvertersConvertEachTypeAndRejectBadValues() throws IOException {
        // Arbitrary keys can be read because unknown keys are not validated; the last three values
        // are malformed on purpose.
        SmallRyeConfig config = runtimeWith(String.join("\n", "cidr=10.0.0.0/8", "size=10M", "bytes=512", "giga=1g",
                "locale=fr-CA", "trace=TRACE", "fine=FINE", "socket=[::1]:8080", "charset=UTF-8",
                "address=127.0.0.1", "zone=Europe/Paris", "seconds=2s", "millis=100ms", "iso=PT1M",
                "path=/tmp/app.properties", "bad-size=10Q", "bad-level=LOUD", "bad-duration=abc"));
        assertTrue(config.getValue("cidr", CidrAddress.class).matches(InetAddress.getByName("10.1.2.3")));
        // M is the second unit in KMGT, so the shift is 20 bits: 10 << 20 = 10485760 bytes.
        assertEquals(10L << 20, config.getValue("size", MemorySize.class).asLongValue());
        // Without a unit the power is zero, so 512 stays 512 bytes.
        assertEquals(512, config.getValue("bytes", MemorySize.class).asLongValue());
        // Lower-case g counts as G, the third unit: 1 << 30 = 1073741824 bytes.
        assertEquals(1L << 30, config.getValue("giga", MemorySize.class).asLongValue());
        // fr-CA parses to language fr and country CA, which equals the CANADA_FRENCH constant.
        assertEquals(Locale.CANADA_FRENCH, config.getValue("locale", Locale.class));
        // TRACE is not a JDK level constant, so only its name is compared; FINE resolves to the
        // JDK constant itself.
        assertEquals("TRACE", config.getValue("trace", Level.class).getName());
        assertEquals(Level.FINE, config.getValue("fine", Level.class));
        // The brackets let the URI parser split host ::1 from port 8080.
        assertEquals(new InetSocketAddress(InetAddress.getByName("::1"), 8080),
                config.getValue("socket", InetSocketAddress.class));
        assertEquals(StandardCharsets.UTF_8, config.getValue("charset", Charset.class));
        assertEquals(InetAddress.getByName("127.0.0.1"), config.getValue("address", InetAddress.class));
        assertEquals(ZoneId.of("Europe/Paris"), config.getValue("zone", ZoneId.class));
        // 2s and 100ms match the unit pattern, while PT1M does not and falls back to ISO-8601
        // parsing.
        assertEquals(Duration.ofSeconds(2), config.getValue("seconds", Duration.class));
        assertEquals(Duration.ofMillis(100), config.getValue("millis", Duration.class));
        assertEquals(Duration.ofMinutes(1), config.getValue("iso", Duration.class));
        assertEquals(Path.of("/tmp/app.properties"), config.getValue("path", Path.class));
        // 10Q fails the size pattern because Q is not a unit.
        assertThrows(IllegalArgumentException.class, () -> config.getValue("bad-size", MemorySize.class));
        // LOUD is not a known level name, so the lookup fails.
        assertThrows(IllegalArgumentException.class, () -> config.getValue("bad-level", Level.class));
        // abc fails both duration forms, and the parse error is rethrown as
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> config.getValue("bad-duration", Duration.class));
    }
}
