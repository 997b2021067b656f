/*
 * Stand-in for kpk, an obfuscated holder (in the bundled Guava hashing code) of the hash function
 * WifiScorerUtil.getDeviceType hashes the device name with (hashUnencodedChars, then asInt). Which
 * function it holds is not shown (none of the served Guava functions maps known device names to
 * the case constants there), so reading it throws.
 */
package unnamed;

import com.google.common.hash.HashFunction;

public final class kpk {
    public static final HashFunction a = unknown();

    private kpk() {
    }

    private static HashFunction unknown() {
        throw new UnsupportedOperationException("device name hash function not known");
    }
}
