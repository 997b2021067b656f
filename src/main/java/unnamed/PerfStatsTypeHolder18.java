/*
 * Holds one shared CommonFactory built with argument 18, created at class initialization.
 */
package unnamed;

public final class PerfStatsTypeHolder18 {
  public static final CommonFactory provider = new CommonFactory(18);
}
