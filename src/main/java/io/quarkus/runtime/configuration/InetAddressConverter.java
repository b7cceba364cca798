package io.quarkus.runtime.configuration;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts an IP address or a host name such as localhost.
 */
public class InetAddressConverter implements Converter<InetAddress> {
    @Override
    public InetAddress convert(final String value) {
        try {
            // A host name needs a resolver lookup, so this can block. Unresolvable names become
            // IllegalArgumentException.
            return InetAddress.getByName(value);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
