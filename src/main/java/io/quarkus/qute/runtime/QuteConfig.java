/*
 * Read-only mapping of template settings, with the test-mode and dev-mode groups nested inside it.
 */
package io.quarkus.qute.runtime;

import java.nio.charset.Charset;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Templates, bound at quarkus.qute.
 */
public interface QuteConfig {
    Charset defaultCharset();

    String duplicitTemplatesStrategy();

    String iterationMetadataPrefix();

    List<String> escapeContentTypes();

    List<String> suffixes();

    /**
     * The test expects this to match .git and a/.hidden but not a/b.txt.
     */
    Pattern templatePathExclude();

    QuteTestModeConfig testMode();

    QuteDevModeConfig devMode();
}
