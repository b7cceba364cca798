/*
 * Parses an address block into a CidrAddress and rejects text the parser cannot read.
 */
package io.quarkus.runtime.configuration;

import io.smallrye.common.net.CidrAddress;
import io.smallrye.common.net.Inet;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts an address block such as 10.0.0.0/8 or ::1/128.
 */
public class CidrAddressConverter implements Converter<CidrAddress> {
    @Override
    public CidrAddress convert(final String value) {
        CidrAddress address = Inet.parseCidrAddress(value);
        // A null result means the text is not a valid block, so it is reported as an
        // IllegalArgumentException naming the value.
        if (address == null) {
            throw new IllegalArgumentException("Invalid CIDR address: " + value);
        }
        return address;
    }
}
