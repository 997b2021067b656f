/*
 * Stand-in for kpl, an obfuscated class of the bundled Guava hashing code whose int a
 * WifiScorerUtil.getDeviceType reads only to load the class first; its value is never used.
 */
package unnamed;

public final class kpl {
    public static final int a = 0;

    private kpl() {
    }
}
