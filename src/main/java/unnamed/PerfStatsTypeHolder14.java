/*
 * Holds one shared CommonFactory built with argument 14, created at class initialization.
 */
package unnamed;

public final class PerfStatsTypeHolder14 {
  public static final CommonFactory provider = new CommonFactory(14);
}
