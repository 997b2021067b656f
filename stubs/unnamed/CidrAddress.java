/*
 * Stand-in for the bundled networking library's CIDR address class (no registry serves it).
 * IPv6Checker builds it from an IPv6 address, after checking the /64 netmask length, and reads the
 * masked network address from a. Only that is written: the address with every bit past the first 64
 * cleared.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class CidrAddress {
    private static final int PREFIX_LENGTH = 64;

    public final InetAddress a;

    public CidrAddress(InetAddress address) {
        byte[] bytes = address.getAddress();
        for (int i = 0; i < bytes.length; i++) {
            int bitsKept = Math.max(0, Math.min(8, PREFIX_LENGTH - i * 8));
            bytes[i] &= (byte) (0xFF << (8 - bitsKept));
        }
        try {
            this.a = InetAddress.getByAddress(bytes);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
