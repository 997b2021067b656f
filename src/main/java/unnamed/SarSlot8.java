/*
 * One static ConfigRecord made with 8, shared across callers.
 */
package unnamed;

public final class SarSlot8 {
    public static final ConfigRecord slot = new ConfigRecord(8);
}
