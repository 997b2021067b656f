/*
 * Holds a single shared SconeSwitchingProvider, built once when this class initializes.
 */
package unnamed;

public final class DefaultExecutors {
  public static final SconeSwitchingProvider defaultHelper = new SconeSwitchingProvider(8);
}
