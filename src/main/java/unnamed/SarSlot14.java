/*
 * Single shared ConfigRecord instance constructed with 14 at load.
 */
package unnamed;

public final class SarSlot14 {
    public static final ConfigRecord slot = new ConfigRecord(14);
}
