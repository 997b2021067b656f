/*
 * Holds one shared CommonFactory built with argument 15, created at class initialization.
 */
package unnamed;

public final class PerfStatsTypeHolder15 {
  public static final CommonFactory provider = new CommonFactory(15);
}
