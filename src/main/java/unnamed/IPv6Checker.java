/*
 * Static helpers over address strings. getPrefix reduces an IPv6 address to its network prefix and
 * formats it in compressed text. isXfinityPrefix tests whether an address falls inside the fixed
 * range 2601::/16. Both degrade on bad input: getPrefix logs and returns the input unchanged, and
 * isXfinityPrefix logs and returns false.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Arrays;

public final class IPv6Checker {

  private static final Logger6 logger = Logger6.m("com/google/android/apps/scone/speedboost/xfinity/IPv6Checker");

  /**
   * Non-IPv6 input is returned unchanged. IPv6 input is masked to its /64 prefix (CidrAddress) and printed in
   * compressed form with any scope suffix. Unparsable input is logged and returned unchanged.
   */
  public static String getPrefix(String address) {
    try {
      // Guava's InetAddresses.forString accepts only address literals, with no DNS lookup, and
      // throws IllegalArgumentException for anything else; that exception is caught below.
      InetAddress inet = com.google.common.net.InetAddresses.forString(address);
      String str;
      if (inet instanceof Inet6Address) {
        com.google.common.base.Preconditions.checkArgument(true, "CIDR netmask '%s' must not be negative.", 64);
        InetAddress maskedAddress = new CidrAddress(inet).a;
        // getClass() throws NullPointerException if CidrAddress yields no address.
        maskedAddress.getClass();

        if (maskedAddress instanceof Inet4Address) {
          String str2 = maskedAddress.getHostAddress();
          str2.getClass();

          return str2;
        }

        byte[] bytes = maskedAddress.getAddress();
        int[] hextets = new int[8];
        for (int i = 0; i < 8; i++) {
          // Hextet i is built from bytes 2i and 2i+1 of the 16-byte address.
          hextets[i] = FutureUtils2.J(
              (byte) 0,
              (byte) 0,
              bytes[i << 1],
              bytes[(i << 1) + 1]);
        }
        // Find the longest run of zero hextets to compress as "::".
        int bestRunStart = -1;
        int bestRunLength = -1;
        int runStart = -1;
        // The loop runs one step past the last hextet, to i == 8, so a zero run that ends the
        // address is still closed and measured; for 2001,db8,0,0,0,0,0,0 the run starts at 2 and
        // closes at i = 8 with length 6.
        for (int i = 0; i < 9; i++) {
          if (i < 8 && hextets[i] == 0) {
            if (runStart < 0) {
              runStart = i;
            }
          } else if (runStart >= 0) {
            int runLength = i - runStart;
            // Strict greater-than keeps the first of two equally long zero runs.
            if (runLength > bestRunLength) {
              bestRunStart = runStart;
              bestRunLength = runLength;
            }
            runStart = -1;
          }
        }
        // A single zero hextet is not compressed and is printed as 0.
        if (bestRunLength >= 2) {
          // Compressed positions are set to -1, which the formatting loop treats as a non-number.
          Arrays.fill(
              hextets,
              bestRunStart,
              bestRunStart + bestRunLength,
              -1);
        }
        StringBuilder ipv6String = new StringBuilder(39);
        boolean lastWasNumber = false;
        for (int i = 0; i < 8; i++) {
          boolean thisIsNumber = hextets[i] >= 0;
          if (thisIsNumber) {
            if (lastWasNumber) {
              // A colon is written only between two numbers, because "::" already separates a
              // number that follows the compressed run.
              ipv6String.append(':');
            }
            ipv6String.append(Integer.toHexString(hextets[i]));
          } else {
            // Only the first -1 of a run writes "::"; the later ones add nothing. For example,
            // 2001,db8,-1,-1,-1,-1,-1,-1 is printed as 2001:db8::.
            if (i == 0 || lastWasNumber) {
              ipv6String.append("::");
            }
          }
          lastWasNumber = thisIsNumber;
        }
        String compressedAddress = ipv6String.toString();
        String scopeId = "";
        Inet6Address inet6Address = (Inet6Address) maskedAddress;
        NetworkInterface networkInterface = inet6Address.getScopedInterface();
        // A named scope interface takes precedence; otherwise a nonzero numeric scope id is
        // appended, and a scope id of 0 adds no suffix.
        if (networkInterface != null) {
          scopeId = "%".concat(String.valueOf(networkInterface.getName()));
        } else {
          int scopedIdValue = inet6Address.getScopeId();
          if (scopedIdValue != 0) {
            scopeId = "%".concat(
                String.valueOf(
                scopedIdValue));
          }
        }
        str = compressedAddress.concat(scopeId);
      } else {
        str = address;
      }
      return str;
    } catch (IllegalArgumentException e) {
      ((kkm) ((kkm) ((kkm) logger.h())
          .i(e))
          .j(
              "com/google/android/apps/scone/speedboost/xfinity/IPv6Checker",
              "getIpv664BitPrefix",
              67,
              "IPv6Checker.java"))
          .v("Failed to parse IPv6 address: %s", address);
      return address;
    }
  }

  /**
   * The prefix length is read from the text after '/' (16 here); whole bytes are compared first,
   * and then any leftover high bits of the next byte.
   */
  public static boolean isXfinityPrefix(String ipv6Address) {
    String str = "2601::/16";
    try {
      int idx = str.indexOf('/');
      int i = Integer.parseInt(str.substring(idx + 1));
      IpPrefix ipPrefix;
      // A length outside 0..128 gives no prefix, and the result is false.
      if (i >= 0 && i <= 128) {
        ipPrefix = new IpPrefix("2601::", i);
      } else {
        ipPrefix = null;
      }
      if (ipPrefix == null) {
        return false;
      }

      // getIpv6Bytes calls InetAddress.getByName, which may do a DNS lookup for a hostname and
      // throws UnknownHostException when the name cannot be resolved.
      byte[] ipv6Bytes = getIpv6Bytes(ipv6Address);
      byte[] prefixBytes = getIpv6Bytes(ipPrefix.prefix);
      // An IPv4 address on either side produces null bytes, so the result is false.
      if (ipv6Bytes == null || prefixBytes == null) {
        return false;
      }
      // For length 16, byteCount is 2 and bitAdjustment is 0, so bytes 0 and 1 must be 0x26 and
      // 0x01 and the bit check is skipped.
      int byteCount = ipPrefix.length >> 3;
      int bitAdjustment = ipPrefix.length & 0x7;
      for (int i2 = 0; i2 < byteCount; i2++) {
        if (ipv6Bytes[i2] != prefixBytes[i2]) {
          return false;
        }
            }
      if (bitAdjustment > 0) {
        byte b = ipv6Bytes[byteCount];
        // For example, a length of 20 gives byteCount 2 and bitAdjustment 4, so the mask is 0xF0
        // and only the top four bits of byte 2 are compared.
        int mask = 0xFF & (0xff << (8 - bitAdjustment));
        if ((b & mask) != (prefixBytes[byteCount] & mask)) {
          return false;
        }
      }
      // A length of 0 skips both checks and matches every IPv6 address.
      return true;
    } catch (UnknownHostException e) {
      ((kkm) ((kkm) ((kkm) logger.h()).i(e)).j("com/google/android/apps/scone/speedboost/xfinity/IPv6Checker", "checkIpv6AddressBelongsToPrefix", ')', "IPv6Checker.java")).log("Failed to get IPv6 bytes");
      return false;
    } catch (IllegalArgumentException e) {
      ((kkm) ((kkm) ((kkm) logger.h()).i(e)).j("com/google/android/apps/scone/speedboost/xfinity/IPv6Checker", "checkIpv6AddressBelongsToPrefix", ',', "IPv6Checker.java")).log("Failed to parse prefix with length");
      // NumberFormatException thrown by parseInt is an IllegalArgumentException, so it is caught
      // here, before the general RuntimeException handler.
      return false;
    } catch (RuntimeException e) {
      ((kkm) ((kkm) ((kkm) logger.h()).i(e)).j("com/google/android/apps/scone/speedboost/xfinity/IPv6Checker", "checkIpv6AddressBelongsToPrefix", '/', "IPv6Checker.java")).log("Failed to check IPv6 address belongs to prefix");
      return false;
    }
  }

  // Returns the 16 address bytes, or null if the address is not IPv6.
  private static byte[] getIpv6Bytes(String str) throws UnknownHostException {
    InetAddress inet = InetAddress.getByName(str);
    byte[] address = inet.getAddress();
    if (address.length == 16) {
      return address;
    }
    return null;
  }
}
