/*
 * Holds one shared CommonFactory built with argument 17, created at class initialization.
 */
package unnamed;

public final class PerfStatsTypeHolder17 {
  public static final CommonFactory provider = new CommonFactory(17);
}
