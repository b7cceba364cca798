package example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.quarkus.runtime.generated.StaticInitConfigCustomizer;
import io.smallrye.config.SmallRyeConfig;

import org.junit.jupiter.api.Test;

/**
 * Alone in its class, since surefire gives each class its own JVM and disabling the shared fixed
 * source would otherwise reach the tests after it.
 */
class FixedSourceTest {
    @Test
    void fixedSourceWinsOverARuntimeValueUntilDisabled() {
        // Set before the build, so the system property source offers a competing value.
        System.setProperty("quarkus.application.name", "other");
        try {
            SmallRyeConfig config = Main.build(new StaticInitConfigCustomizer());
            assertEquals("quarkus-cli", config.getValue("quarkus.application.name", String.class));
            ((DisableableConfigSource) config.getConfigSource("BuildTime RunTime Fixed").orElseThrow()).disable();
            // Disabling acts on the configuration already built; no rebuild is needed.
            assertEquals("other", config.getValue("quarkus.application.name", String.class));
        } finally {
            // Cleared in finally, so the value cannot leak into later code in this JVM.
            System.clearProperty("quarkus.application.name");
        }
    }
}
