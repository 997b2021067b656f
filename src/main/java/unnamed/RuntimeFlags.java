/*
 * Holds mutable static fields that any code can read and write, with no synchronization.
 */
package unnamed;

public final class RuntimeFlags {
  public static int state;
  public static boolean enabled;
  public static int count;
  public static long duration;
  public static long lastTimestamp;
}
