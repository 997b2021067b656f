/*
 * Holds mutable static fields visible across the whole process; instances carry no state.
 */
package unnamed;

public final class SharedStateFlags {
    public static boolean active;
    public static long lastTimestamp;
    public static int batteryStatus;
    public static int plugState;
    public static long lastUpdateTime;
    public SharedStateFlags() {}
}
