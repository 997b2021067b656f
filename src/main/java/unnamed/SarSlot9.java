/*
 * Holds a ConfigRecord built with 9, created once at load.
 */
package unnamed;

public final class SarSlot9 {
    public static final ConfigRecord slot = new ConfigRecord(9);
}
