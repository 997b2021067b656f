/*
 * Keeps one ConfigRecord made with 12, shared by every caller.
 */
package unnamed;

public final class SarSlot12 {
    public static final ConfigRecord slot = new ConfigRecord(12);
}
