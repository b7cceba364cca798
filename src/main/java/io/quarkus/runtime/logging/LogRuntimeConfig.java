package io.quarkus.runtime.logging;

import io.smallrye.config.WithDefault;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Logging at runtime, bound at quarkus.log; filters and categories are keyed by logger name.
 */
public interface LogRuntimeConfig {
    /**
     * Reads WARN when the runtime properties file is empty.
     */
    Level level();

    ConsoleConfig console();

    /**
     * Keys are dotted logger names, such as io.netty.util.internal.PlatformDependent0.
     */
    Map<String, CleanupFilterConfig> filter();

    Map<String, CategoryConfig> category();

    interface ConsoleConfig {
        int darken();
    }

    /**
     * Moves the records of a logger that start with any of the prefixes to the target level.
     */
    interface CleanupFilterConfig {
        List<String> ifStartsWith();

        /**
         * Used for any filter that sets no target level of its own.
         */
        @WithDefault("DEBUG")
        Level targetLevel();
    }

    interface CategoryConfig {
        Level level();
    }

    interface SyslogConfig {
    }

    interface AsyncConfig {
    }

    interface SocketConfig {
    }

    interface FileConfig {
        interface RotationConfig {
        }
    }
}
