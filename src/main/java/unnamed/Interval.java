/*
 * Interval holds two long values and a private int, and answers the usual coded dispatch. Code 1
 * gives byte 1, code 3 a jen with three metadata entries, codes 4 and 6 a new or the default
 * instance, code 5 a jcr and code 7 a shared parser.
 */
package unnamed;

public final class Interval extends jcw implements jed {
  public long start;
  private int shift;
  public long end;

  /**
   * All fields start at zero, so a(4, ...) yields an Interval whose start and end are both 0.
   */
  private Interval() {}

  @Override
  public final Object a(int operation, Object argument) {
    // Operation codes are 1-based; unknown codes throw.
    switch (operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] metaData = { "", "", "" };
        return new jen(DEFAULT_INSTANCE, "", metaData);
      }
      case 3: {
        return new Interval();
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
          synchronized (Interval.class) {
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

  public static final Interval DEFAULT_INSTANCE;
  private static volatile jej PARSER;
  static {
    DEFAULT_INSTANCE = new Interval();
    jcw.A(Interval.class, DEFAULT_INSTANCE);
  }
}
