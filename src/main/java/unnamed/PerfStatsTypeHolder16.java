/*
 * Holds one shared CommonFactory built with argument 16, created at class initialization.
 */
package unnamed;

public final class PerfStatsTypeHolder16 {
  public static final CommonFactory provider = new CommonFactory(16);
}
