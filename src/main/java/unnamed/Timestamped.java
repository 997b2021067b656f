/*
 * Timestamped keeps a name string, empty by default, a long timestamp and an int flags, and
 * answers through a in the common pattern. Batch2 names this class in its own jen metadata.
 */
package unnamed;

public final class Timestamped extends jcw implements jed {
  public String name = "";
  public long timestamp;
  public int flags;

  private Timestamped() {}

  @Override
  public final Object a(int operation, Object argument) {
    // Operation codes are 1-based; unknown codes throw.
    switch (operation - 1) {
      case 0: {
        return (byte) 1;
      }
      // There are three metadata entries, and each a(3, ...) call builds a new Object[] and a new
      // jen rather than reusing one.
      case 2: {
        Object[] metaData = { "", "", "" };
        return new jen(DEFAULT_INSTANCE, "", metaData);
      }
      case 3: {
        return new Timestamped();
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
          synchronized (Timestamped.class) {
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
        throw null;
      }
    }
  }

  public static final Timestamped DEFAULT_INSTANCE;
  private static volatile jej PARSER;
  static {
    DEFAULT_INSTANCE = new Timestamped();
    jcw.A(Timestamped.class, DEFAULT_INSTANCE);
  }
}
