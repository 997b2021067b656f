/*
 * Keeps one lazily created DefaultFlagReader behind class-level locks. getInstance creates it on
 * the first call, and setInstance succeeds only while none exists.
 */
package unnamed;

public final class GrilManagerSingleton {
  private static DefaultFlagReader instance;

  public static synchronized DefaultFlagReader getInstance() {
    if (instance == null) {
      setInstance(new DefaultFlagReader());
    }
    return instance;
  }

  /**
   * Must run before any getInstance call, because once either path sets the field, every later
   * call here throws.
   */
  public static synchronized void setInstance(DefaultFlagReader state) {
    if (instance != null) {
      throw new IllegalStateException("init() already called");
    }
    instance = state;
  }
}
