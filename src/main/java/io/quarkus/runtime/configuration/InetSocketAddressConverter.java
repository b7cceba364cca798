package io.quarkus.runtime.configuration;

import java.net.InetSocketAddress;
import java.net.URI;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts host:port, with an IPv6 address in brackets such as [::1]:8080.
 */
public class InetSocketAddressConverter implements Converter<InetSocketAddress> {
    @Override
    public InetSocketAddress convert(final String value) {
        URI uri = URI.create("tcp://" + value);
        return new InetSocketAddress(uri.getHost(), uri.getPort());
    }
}
