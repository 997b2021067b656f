/*
 * Record pairs a jdf field, set from jds.a_3, with a jdg field set from jem.a, and serves them
 * through a. Its jen metadata holds two entries, and apart from field names it has the same shape
 * as Status3.
 */
package unnamed;

public final class Record extends jcw implements jed {
  public jdf type = jds.a_3;
  public jdg data = jem.a;

  private Record() {}

  @Override
  public final Object a(int operation, Object argument) {
    // Operation codes are 1-based; unknown codes throw.
    switch (operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] metaData = { "", "" };
        return new jen(DEFAULT_INSTANCE, "", metaData);
      }
      case 3: {
        return new Record();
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
          synchronized (Record.class) {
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

  public static final Record DEFAULT_INSTANCE;
  private static volatile jej PARSER;
  static {
    // The static block runs once, when the class initialises, so DEFAULT_INSTANCE is set before
    // any instance can exist to call a.
    DEFAULT_INSTANCE = new Record();
    jcw.A(Record.class, DEFAULT_INSTANCE);
  }
}
