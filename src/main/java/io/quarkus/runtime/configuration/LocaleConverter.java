package io.quarkus.runtime.configuration;

import java.util.Locale;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts a language tag such as fr-CA; a trailing dash with no country, as in en-, gives the language alone.
 */
public class LocaleConverter implements Converter<Locale> {
    @Override
    public Locale convert(final String value) {
        // This never throws: ill-formed parts of the tag are dropped rather than reported.
        return Locale.forLanguageTag(value);
    }
}
