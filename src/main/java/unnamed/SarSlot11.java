/*
 * Exposes a single static ConfigRecord constructed with 11 at load.
 */
package unnamed;

public final class SarSlot11 {
    public static final ConfigRecord slot = new ConfigRecord(11);
}
