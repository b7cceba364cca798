package io.quarkus.runtime.configuration;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts a whole number with an optional unit K, M, G or T in either case, in powers of 1024;
 * without a unit the number is in bytes.
 */
public class MemorySizeConverter implements Converter<MemorySize> {
    private static final Pattern SIZE = Pattern.compile("(\\d+)([KMGTkmgt]?)");

    @Override
    public MemorySize convert(final String value) {
        Matcher matcher = SIZE.matcher(value);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid memory size: " + value);
        }
        // Group 2 matches the empty string when no unit is given, so it is never null.
        String unit = matcher.group(2).toUpperCase();
        // The position in KMGT plus one gives the power of 1024, so M gives 2 and a bare number
        // gives 0.
        int power = unit.isEmpty() ? 0 : "KMGT".indexOf(unit) + 1;
        // Each power shifts by 10 bits. 10M gives 10 << 20 = 10485760 bytes, and 1g gives 1 << 30.
        return new MemorySize(Long.parseLong(matcher.group(1)) << (10 * power));
    }
}
