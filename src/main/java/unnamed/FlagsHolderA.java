/*
 * Holds one shared ConfigRecord, created once with the argument 18.
 */
package unnamed;

public final class FlagsHolderA {
    public static final ConfigRecord flags = new ConfigRecord(18);
}
