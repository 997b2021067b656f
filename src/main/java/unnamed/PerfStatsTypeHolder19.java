/*
 * Holds one shared CommonFactory built with argument 19, created at class initialization.
 */
package unnamed;

public final class PerfStatsTypeHolder19 {
  public static final CommonFactory provider = new CommonFactory(19);
}
