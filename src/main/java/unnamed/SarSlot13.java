/*
 * Provides a static ConfigRecord built from 13, created once.
 */
package unnamed;

public final class SarSlot13 {
    public static final ConfigRecord slot = new ConfigRecord(13);
}
