/*
 * Holds one shared CommonFactory built with argument 20, created at class initialization.
 */
package unnamed;

public final class PerfStatsTypeHolder20 {
  public static final CommonFactory provider = new CommonFactory(20);
}
