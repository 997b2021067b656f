/*
 * Probe handles state differently from the other types. It keeps a byte, memoizedIsInitialized,
 * that starts at 2 and that code 1 returns. Any code outside 1 and 3 through 7 overwrites that
 * byte from the argument instead of throwing.
 */
package unnamed;

public final class Probe extends jcw implements jed {
  /**
   * Example: a(2, null) sets this to 0, and a later a(1, x) on the same instance returns 0, while
   * a(9, "y") sets it to 1. Each new instance from code 4 starts at 2 again.
   */
  private byte memoizedIsInitialized = 2;
  public jdg meta = jem.a;

  private Probe() {}

  @Override
  public final Object a(int operation, Object argument) {
    // Operation codes are 1-based; other codes store whether an argument was given.
    switch (operation - 1) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 2: {
        Object[] metaData = { "", ConfigSnapshot.class };
        return new jen(DEFAULT_INSTANCE, "", metaData);
      }
      case 3: {
        return new Probe();
      }
      case 4: {
        return new jcr(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        jej cachedParser = PARSER;
        if (cachedParser == null) {
          synchronized (Probe.class) {
            cachedParser = PARSER;
            if (cachedParser == null) {
              cachedParser = new jcs(DEFAULT_INSTANCE);
              PARSER = cachedParser;
            }
          }
        }
        return cachedParser;
      }
      default: {
        memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
        return null;
      }
    }
  }

  public static final Probe DEFAULT_INSTANCE;
  private static volatile jej PARSER;
  static {
    DEFAULT_INSTANCE = new Probe();
    jcw.A(Probe.class, DEFAULT_INSTANCE);
  }
}
