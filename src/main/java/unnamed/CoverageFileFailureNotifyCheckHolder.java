/*
 * Keeps a single ConfigFactory, built with 12 at class load.
 */
package unnamed;

public final class CoverageFileFailureNotifyCheckHolder {
    public static final ConfigFactory cache = new ConfigFactory(12);
}
