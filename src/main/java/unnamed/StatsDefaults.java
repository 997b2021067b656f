/*
 * Holds one static ConfigRecord built with the value 3 and shared by every user.
 */
package unnamed;

public final class StatsDefaults {
    public static final ConfigRecord DEFAULT_EXECUTOR = new ConfigRecord(3);
}
