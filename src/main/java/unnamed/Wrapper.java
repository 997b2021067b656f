/*
 * Wrapper holds an Object value with an int kind that starts at 0. Its jen metadata names
 * Footer.class and Record.class, and the rest of a follows the shared coded dispatch.
 */
package unnamed;

public final class Wrapper extends jcw implements jed {
  /**
   * Because value is typed Object, nothing in this class limits what it holds to Footer or Record.
   */
  public Object value;
  public int kind = 0;

  private Wrapper() {}

  @Override
  public final Object a(int operation, Object argument) {
    // Operation codes are 1-based; unknown codes throw.
    switch (operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] metaData = { "", "", Footer.class, Record.class };
        return new jen(DEFAULT_INSTANCE, "", metaData);
      }
      case 3: {
        return new Wrapper();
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
          synchronized (Wrapper.class) {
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

  public static final Wrapper DEFAULT_INSTANCE;
  private static volatile jej PARSER;
  static {
    DEFAULT_INSTANCE = new Wrapper();
    jcw.A(Wrapper.class, DEFAULT_INSTANCE);
  }
}
