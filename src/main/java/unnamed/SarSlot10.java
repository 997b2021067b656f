/*
 * Holds one shared ConfigRecord built with 10, created at class load.
 */
package unnamed;

public final class SarSlot10 {
    public static final ConfigRecord slot = new ConfigRecord(10);
}
