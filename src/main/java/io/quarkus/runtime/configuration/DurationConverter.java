package io.quarkus.runtime.configuration;

import java.time.Duration;
import java.time.format.DateTimeParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts a whole number with a unit ms, s, m, h or d, a bare number as seconds, or an ISO-8601
 * duration such as PT1M.
 */
public class DurationConverter implements Converter<Duration> {
    /**
     * Digits only, with no sign, fraction or spaces. Anything else, including PT1M, falls through
     * to ISO-8601 parsing.
     */
    private static final Pattern AMOUNT = Pattern.compile("(\\d+)(ms|s|m|h|d)?");

    @Override
    public Duration convert(final String value) {
        Matcher matcher = AMOUNT.matcher(value);
        if (!matcher.matches()) {
            try {
                // Text such as abc fails here and is rethrown as an IllegalArgumentException.
                return Duration.parse(value);
            } catch (DateTimeParseException e) {
                throw new IllegalArgumentException(e);
            }
        }
        // More than 19 digits make parseLong throw NumberFormatException, itself an
        // IllegalArgumentException.
        long amount = Long.parseLong(matcher.group(1));
        // No unit means seconds: 2 gives 2s, and 100ms gives 100 milliseconds.
        return switch (matcher.group(2) == null ? "s" : matcher.group(2)) {
            case "ms" -> Duration.ofMillis(amount);
            case "m" -> Duration.ofMinutes(amount);
            case "h" -> Duration.ofHours(amount);
            case "d" -> Duration.ofDays(amount);
            default -> Duration.ofSeconds(amount);
        };
    }
}
