/*
 * Batch2 holds two int fields and a jdg field, and everything else goes through one method, a. Its
 * code picks what comes back: the shared DEFAULT_INSTANCE, a new empty Batch2, a jcr or jen built
 * on the default, or a single parser made on first demand.
 */
package unnamed;

public final class Batch2 extends jcw implements jed {
  public int retries;
  public jdg extra = jem.a;
  public int version;

  private Batch2() {}

  @Override
  public final Object a(int operation, Object argument) {
    // Operation codes are 1-based; unknown codes throw.
    switch (operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] metaData = { "", "", ProtoConstants.SHARED_ENUM_VERIFIER, "", Timestamped.class };
        return new jen(DEFAULT_INSTANCE, "", metaData);
      }
      case 3: {
        return new Batch2();
      }
      case 4: {
        return new jcr(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Code 7 lands here. The volatile read skips the lock once PARSER is set, and the second
        // read inside the lock stops racing threads from each installing their own jcs.
        jej cachedParser = PARSER;
        if (cachedParser == null) {
          synchronized (Batch2.class) {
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

  public static final Batch2 DEFAULT_INSTANCE;
  private static volatile jej PARSER;
  static {
    DEFAULT_INSTANCE = new Batch2();
    jcw.A(Batch2.class, DEFAULT_INSTANCE);
  }
}
