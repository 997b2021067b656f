/*
 * Holds one shared CommonFactory, created with argument 1, that serves as the default executor.
 */
package unnamed;

public final class WifiConfigConstants {
  public static final CommonFactory DEFAULT_EXECUTOR = new CommonFactory(1);
}
